/*
 * Connects a lifecycle owner's events to a StartPressureMonitoringInteractor. Each ON_RESUME event
 * calls its startMeasurements method, and every other event is ignored.
 */
package dk.garlator.app.domain.interactors.pressure;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class StartPressureMonitoringInteractor_LifecycleAdapter implements GeneratedAdapter {
  final StartPressureMonitoringInteractor mReceiver;

  StartPressureMonitoringInteractor_LifecycleAdapter(StartPressureMonitoringInteractor receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The catch-all pass is ignored, so ON_ANY dispatch never triggers anything on the receiver.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      // With a logger present, startMeasurements runs only if approveCall allows it; with no
      // logger it always runs.
      if (!hasLogger || logger.approveCall("startMeasurements", 1)) {
        mReceiver.startMeasurements();
      }
    }
  }
}
