package dk.garlator.app.presentation.ui.crowdsourcing;

/**
 * Hilt's component implements this to fill CrowdSourcingPermissionActivity's injected fields.
 */
public interface CrowdSourcingPermissionActivity_GeneratedInjector {
  void injectCrowdSourcingPermissionActivity(
      CrowdSourcingPermissionActivity crowdSourcingPermissionActivity);
}
