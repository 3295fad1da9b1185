/*
 * Runs measurement tasks against a service. The constructor also registers a lifecycle listener
 * that turns activity events into tasks and sends them back through execute.
 */
package app.measurement;

import android.app.Application;

public final class AppConnector {
    public final MeasurementService service;

    public AppConnector(Application application, MeasurementService service) {
        super();
        this.service = service;
        application.registerActivityLifecycleCallbacks(new ConnectorHolder(this));
    }

    public final void execute(BaseMeasurementTask task) {
        try {
            task.run();
        } catch (Exception e) {
            // A task that opts in to reporting has its exception run as a new task through this
            // same method. The failing task's onFailure hook runs after that.
            if (task.reportsFailure) {
                this.execute(new ActivityLifecycleTask(this, e));
            }
            task.onFailure();
        }
    }
}
