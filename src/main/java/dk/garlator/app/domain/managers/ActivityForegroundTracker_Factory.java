/*
 * Supplies ActivityForegroundTracker, which needs no dependencies, so create returns one shared
 * factory while get still builds a new tracker on every call.
 */
package dk.garlator.app.domain.managers;

import dagger.internal.Factory;

public final class ActivityForegroundTracker_Factory implements Factory<ActivityForegroundTracker> {
  @Override
  public ActivityForegroundTracker get() {
    return newInstance();
  }

  public static ActivityForegroundTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivityForegroundTracker newInstance() {
    return new ActivityForegroundTracker();
  }

  /**
   * The JVM initializes this holder once, on first access from create, so every create returns the
   * same factory.
   */
  private static final class InstanceHolder {
    private static final ActivityForegroundTracker_Factory INSTANCE = new ActivityForegroundTracker_Factory();
  }
}
