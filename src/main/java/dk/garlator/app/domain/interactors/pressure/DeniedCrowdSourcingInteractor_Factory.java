/*
 * Builds a DeniedCrowdSourcingInteractor for Dagger from a PrefManager supplied by the stored
 * provider. get asks that provider for a PrefManager, then hands it to newInstance. Nothing is
 * cached, so every get call constructs a separate interactor.
 */
package dk.garlator.app.domain.interactors.pressure;

import dagger.internal.Factory;

import dk.garlator.app.domain.managers.PrefManager;

import javax.inject.Provider;

public final class DeniedCrowdSourcingInteractor_Factory implements Factory<DeniedCrowdSourcingInteractor> {
  private final Provider<PrefManager> prefManagerProvider;

  public DeniedCrowdSourcingInteractor_Factory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public DeniedCrowdSourcingInteractor get() {
    // The provider is asked here rather than in the constructor, so a PrefManager is resolved only
    // when an interactor is actually requested.
    return newInstance(prefManagerProvider.get());
  }

  public static DeniedCrowdSourcingInteractor_Factory create(
      Provider<PrefManager> prefManagerProvider) {
    return new DeniedCrowdSourcingInteractor_Factory(prefManagerProvider);
  }

  public static DeniedCrowdSourcingInteractor newInstance(PrefManager prefManager) {
    return new DeniedCrowdSourcingInteractor(prefManager);
  }
}
