/*
 * Base for the tasks the connector runs. Each task records wall-clock time and boot-relative time
 * when it is built, and says whether its failures get reported. Subclasses supply run and may
 * override the empty failure hook.
 */
package app.measurement;

import android.os.SystemClock;

public abstract class BaseMeasurementTask {
    public final long timestamp;
    public final long elapsedRealtime;
    public final boolean reportsFailure;

    public BaseMeasurementTask(AppConnector connector, boolean reportsFailure) {
        super();
        this.timestamp = System.currentTimeMillis();
        this.elapsedRealtime = SystemClock.elapsedRealtime();
        this.reportsFailure = reportsFailure;
    }

    public abstract void run();

    public void onFailure() {
    }
}
