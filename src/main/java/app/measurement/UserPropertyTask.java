/*
 * Runs a user-property read (kind 0) or write (kind 1) against the measurement service; only a
 * failed read answers its callback, with null.
 */
package app.measurement;

import dynamic.Wrapper;
import validation.Checks;

public final class UserPropertyTask extends BaseMeasurementTask {
    public final boolean includeInternal;
    public final String name;
    public final String origin;
    public final int kind;
    /**
     * Holds the ResultCallback for kind 0 and the property value for kind 1.
     */
    public final Object value;
    public final AppConnector connector;

    @Override
    public final void run() {
        MeasurementService service;
        // No branch exists for kinds other than 0 and 1, and only those two are set by the
        // constructors.
        switch (this.kind) {
            case 0:
                service = this.connector.service;
                Checks.checkNotNull(service);
                service.getUserProperties(this.origin, this.name, this.includeInternal, (ResultCallback) this.value);
                return;
            case 1:
                service = this.connector.service;
                Checks.checkNotNull(service);
                // Wraps the value and sends it with the timestamp inherited from the base task.
                service.setUserProperty(this.origin, this.name, new Wrapper<>(this.value), this.includeInternal, this.timestamp);
                return;
        }
    }

    /**
     * Builds a write with empty origin and name strings and includeInternal set to true.
     */
    public UserPropertyTask(AppConnector connector, String value) {
        super(connector, true);
        this.kind = 1;
        this.connector = connector;
        this.origin = "";
        this.name = "";
        this.value = value;
        this.includeInternal = true;
    }

    public UserPropertyTask(AppConnector connector, String origin, String name, boolean includeInternal, ResultCallback callback) {
        super(connector, true);
        this.kind = 0;
        this.connector = connector;
        this.origin = origin;
        this.name = name;
        this.includeInternal = includeInternal;
        this.value = callback;
    }

    @Override
    public final void onFailure() {
        // Only the read kind has a callback to complete; a failed write does nothing.
        switch (this.kind) {
            case 0:
                ((ResultCallback) this.value).onResult(null);
                return;
            default:
                return;
        }
    }
}
