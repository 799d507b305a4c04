/*
 * Builds CrowdSourcingPermissionPresenter instances for Dagger: get() asks the stored provider for
 * an AllowCrowdSourcingInteractor and passes it to newInstance, which calls the presenter's
 * constructor.
 */
package dk.garlator.app.presentation.ui.crowdsourcing;

import dagger.internal.Factory;

import dk.garlator.app.domain.interactors.pressure.AllowCrowdSourcingInteractor;

import javax.inject.Provider;

public final class CrowdSourcingPermissionPresenter_Factory implements Factory<CrowdSourcingPermissionPresenter> {
  private final Provider<AllowCrowdSourcingInteractor> allowCrowdSourcingInteractorProvider;

  public CrowdSourcingPermissionPresenter_Factory(
      Provider<AllowCrowdSourcingInteractor> allowCrowdSourcingInteractorProvider) {
    this.allowCrowdSourcingInteractorProvider = allowCrowdSourcingInteractorProvider;
  }

  @Override
  public CrowdSourcingPermissionPresenter get() {
    // Each call yields a new presenter; whether the interactor is shared between presenters
    // depends on how its provider is scoped.
    return newInstance(allowCrowdSourcingInteractorProvider.get());
  }

  public static CrowdSourcingPermissionPresenter_Factory create(
      Provider<AllowCrowdSourcingInteractor> allowCrowdSourcingInteractorProvider) {
    return new CrowdSourcingPermissionPresenter_Factory(allowCrowdSourcingInteractorProvider);
  }

  public static CrowdSourcingPermissionPresenter newInstance(
      AllowCrowdSourcingInteractor allowCrowdSourcingInteractor) {
    return new CrowdSourcingPermissionPresenter(allowCrowdSourcingInteractor);
  }
}
