/*
 * Runs one of four measurement-service calls, picked by kind, which only the constructors set.
 * Kind 0 logs a data-collection error, 1 asks for the maximum user-property count, 2 reports an
 * activity creation and 3 passes an activity's saved state. Each constructor fills the untyped
 * callback, connector and payload fields with the objects that run later casts back for its kind,
 * so kind and field contents must stay in step.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;
import dynamic.Wrapper;
import validation.Checks;

public final class ActivityLifecycleTask extends BaseMeasurementTask {
    public final Object callback;
    /**
     * An AppConnector for kinds 0 and 1 and a ConnectorHolder for kinds 2 and 3; run casts it by
     * kind, so a mismatch fails with ClassCastException.
     */
    public final Object connector;
    public final int kind;
    public final Object payload;

    @Override
    public final void onFailure() {
        // Kind 1 completes its callback with null on failure; every other kind, including kind 3,
        // whose callback is also a ResultCallback, gets no answer here.
        switch (this.kind) {
            case 1:
                ((ResultCallback) this.callback).onResult(null);
                break;
            default:
                break;
        }
    }

    @Override
    public final void run() {
        Bundle bundle = null;
        AppConnector appConnector;
        MeasurementService service;
        switch (this.kind) {
            case 0:
                appConnector = (AppConnector) this.connector;
                MeasurementService healthService = appConnector.service;
                Checks.checkNotNull(healthService);
                // Kind 0's payload is the fixed error text set by its constructor; the data object
                // goes in the first wrapper and the last two wrappers carry null.
                String message = (String) this.payload;
                Wrapper dataWrapper = new Wrapper<>(this.callback);
                Wrapper emptyWrapper = new Wrapper<>(null);
                healthService.logHealthData(5, message, dataWrapper, emptyWrapper, new Wrapper<>(null));
                return;
            case 1:
                service = ((AppConnector) this.connector).service;
                Checks.checkNotNull(service);
                service.getMaxUserProperties((String) this.payload, (ResultCallback) this.callback);
                return;
            case 2:
                Bundle savedState = (Bundle) this.payload;
                // A null saved state sends a null bundle; otherwise a fresh bundle is built that
                // carries at most the screen_service entry.
                if (savedState != null) {
                    bundle = new Bundle();
                    if (savedState.containsKey("com.google.app_measurement.screen_service")) {
                        Object screenService = savedState.get("com.google.app_measurement.screen_service");
                        // The entry is copied only when it is itself a Bundle, so a saved state
                        // holding screen_service as a String yields an empty but non-null bundle.
                        if (screenService instanceof Bundle) {
                            bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) screenService);
                        }
                    }
                }

                // Kinds 2 and 3 reach the service through the holder's connector rather than
                // through an AppConnector held directly.
                appConnector = ((ConnectorHolder) this.connector).connector;
                MeasurementService createdService = appConnector.service;
                Checks.checkNotNull(createdService);
                Wrapper activityWrapper = new Wrapper<>(this.callback);
                createdService.onActivityCreated(activityWrapper, bundle, this.elapsedRealtime);
                return;
            default:
                service = ((ConnectorHolder) this.connector).connector.service;
                Checks.checkNotNull(service);
                // Kind 3 wraps the Activity held in payload and sends it with its callback and the
                // elapsedRealtime value.
                Wrapper wrapper = new Wrapper<>(this.payload);
                service.onActivitySaveInstanceState(wrapper, (ResultCallback) this.callback, this.elapsedRealtime);
                return;
        }
    }

    public ActivityLifecycleTask(ConnectorHolder holder, Activity activity, ResultCallback callback) {
        super(holder.connector, true);
        this.kind = 3;
        this.connector = holder;
        this.payload = activity;
        this.callback = callback;
    }

    public ActivityLifecycleTask(ConnectorHolder holder, Bundle savedState, Activity activity) {
        super(holder.connector, true);
        this.kind = 2;
        this.connector = holder;
        this.payload = savedState;
        this.callback = activity;
    }

    public ActivityLifecycleTask(AppConnector connector, Object data) {
        super(connector, false);
        this.kind = 0;
        this.payload = "Error with data collection. Data lost.";
        this.connector = connector;
        this.callback = data;
    }

    public ActivityLifecycleTask(AppConnector connector, String origin, ResultCallback callback) {
        super(connector, true);
        this.kind = 1;
        this.connector = connector;
        this.payload = origin;
        this.callback = callback;
    }
}
