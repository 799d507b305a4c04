/*
 * Forwards lifecycle events from a LifecycleOwner to a StopPressureMonitoringInteractor: a pause
 * stops measurements and a destroy cleans them up. The lifecycle runtime calls callMethods once
 * per event, and the optional MethodCallsLogger blocks a target method from running twice in one
 * dispatch.
 */
package dk.garlator.app.domain.interactors.pressure;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Lifecycle adapter that forwards lifecycle events to {@link StopPressureMonitoringInteractor}.
 */
public class StopPressureMonitoringInteractor_LifecycleAdapter implements GeneratedAdapter {
    final StopPressureMonitoringInteractor interactor;

    StopPressureMonitoringInteractor_LifecycleAdapter(StopPressureMonitoringInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // onAny calls are for ON_ANY handlers, and this interactor has none, so returning here
        // keeps each handler from firing twice per event.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_PAUSE) {
            // The name plus call-type mask 1 lets the logger refuse a repeat call within the same
            // dispatch; with no logger the call always runs.
            if (!hasLogger || logger.approveCall("stopMeasurements", 1)) {
                this.interactor.stopMeasurements();
            }
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("cleanupMeasurements", 1)) {
                this.interactor.cleanupMeasurements();
            }
        }
    }
}
