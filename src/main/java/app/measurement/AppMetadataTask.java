package app.measurement;

import validation.Checks;

public final class AppMetadataTask extends BaseMeasurementTask {
    public final ResultCallback callback;
    public final int kind;
    public final AppConnector connector;

    @Override
    public final void run() {
        int i;
        i = this.kind;
        AppConnector connector;
        switch (i) {
            case 0:
                connector = this.connector;
                MeasurementService service2 = connector.service;
                Checks.checkNotNull(service2);
                service2.getGmpAppId(this.callback);
                return;
            case 1:
                connector = this.connector;
                MeasurementService service = connector.service;
                Checks.checkNotNull(service);
                service.getCachedAppInstanceId(this.callback);
                return;
            case 2:
                connector = this.connector;
                MeasurementService service3 = connector.service;
                Checks.checkNotNull(service3);
                service3.generateEventId(this.callback);
                return;
            case 3:
                connector = this.connector;
                MeasurementService service4 = connector.service;
                Checks.checkNotNull(service4);
                service4.getCurrentScreenName(this.callback);
                return;
            default:
                connector = this.connector;
                MeasurementService service5 = connector.service;
                Checks.checkNotNull(service5);
                service5.getCurrentScreenClass(this.callback);
        }
    }

    @Override
    public final void onFailure() {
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
