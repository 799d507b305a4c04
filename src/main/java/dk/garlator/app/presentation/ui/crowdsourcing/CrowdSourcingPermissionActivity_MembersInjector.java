/*
 * Sets the presenter field of a CrowdSourcingPermissionActivity, using a
 * CrowdSourcingPermissionPresenter taken from the held provider at the moment injectMembers runs.
 */
package dk.garlator.app.presentation.ui.crowdsourcing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CrowdSourcingPermissionActivity_MembersInjector implements MembersInjector<CrowdSourcingPermissionActivity> {
  private final Provider<CrowdSourcingPermissionPresenter> presenterProvider;

  public CrowdSourcingPermissionActivity_MembersInjector(
      Provider<CrowdSourcingPermissionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CrowdSourcingPermissionActivity> create(
      Provider<CrowdSourcingPermissionPresenter> presenterProvider) {
    return new CrowdSourcingPermissionActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CrowdSourcingPermissionActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CrowdSourcingPermissionActivity instance,
      CrowdSourcingPermissionPresenter presenter) {
    // Writes the field directly, so it cannot be private, and it stays unset until injection has
    // been run on the activity.
    instance.presenter = presenter;
  }
}
