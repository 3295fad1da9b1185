/*
 * Sends one of five read-only queries to the measurement service, picked by kind, and reports a
 * failure to the same callback.
 */
package app.measurement;

import validation.Checks;

public final class AppMetadataTask extends BaseMeasurementTask {
    public final ResultCallback callback;
    public final int kind;
    public final AppConnector connector;

    @Override
    public final void run() {
        MeasurementService service;
        // Kind 0 asks for the app id, 1 for the cached instance id, 2 for a new event id and 3 for
        // the screen name; any other value falls to the default branch.
        switch (this.kind) {
            case 0:
                service = this.connector.service;
                Checks.checkNotNull(service);
                service.getGmpAppId(this.callback);
                return;
            case 1:
                service = this.connector.service;
                Checks.checkNotNull(service);
                service.getCachedAppInstanceId(this.callback);
                return;
            case 2:
                service = this.connector.service;
                Checks.checkNotNull(service);
                service.generateEventId(this.callback);
                return;
            case 3:
                service = this.connector.service;
                Checks.checkNotNull(service);
                service.getCurrentScreenName(this.callback);
                return;
            // Covers kind 4 and also any negative or larger kind, which all ask for the current
            // screen class.
            default:
                service = this.connector.service;
                Checks.checkNotNull(service);
                service.getCurrentScreenClass(this.callback);
        }
    }

    @Override
    public final void onFailure() {
        // Every branch does the same thing, so a failed task completes its callback with null
        // whatever the kind.
        switch (this.kind) {
            case 0:
                this.callback.onResult(null);
                break;
            case 1:
                this.callback.onResult(null);
                break;
            case 2:
                this.callback.onResult(null);
                break;
            case 3:
                this.callback.onResult(null);
                break;
            default:
                this.callback.onResult(null);
                break;
        }
    }

    public AppMetadataTask(AppConnector connector, ResultCallback callback, int kind) {
        super(connector, true);
        this.kind = kind;
        this.connector = connector;
        this.callback = callback;
    }
}
