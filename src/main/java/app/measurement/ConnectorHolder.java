/*
 * Forwards activity lifecycle events to the connector as tasks. Creation passes the saved state
 * and the activity. Saving state passes a callback that copies any result bundle into the outgoing
 * state. The other four lifecycle events do nothing.
 */
package app.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ConnectorHolder implements Application.ActivityLifecycleCallbacks {
    public final AppConnector connector;

    public ConnectorHolder(AppConnector connector) {
        super();
        this.connector = connector;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedState) {
        this.connector.execute(new ActivityLifecycleTask(this, savedState, activity));
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, final Bundle outState) {
        this.connector.execute(new ActivityLifecycleTask(this, activity, new ResultCallback() {
            @Override
            public void onResult(Bundle result) {
                // A null result leaves the outgoing state unchanged. Otherwise every key of the
                // result is added, and matching keys are overwritten.
                if (result != null) {
                    outState.putAll(result);
                }
            }
        }));
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }
}
