/*
 * Calls the measurement client makes on its service. Queries return nothing and hand their answer
 * to a ResultCallback. Activity events carry a boot-relative time, property writes carry a
 * timestamp, and app objects travel inside Wrapper.
 */
package app.measurement;

import android.os.Bundle;
import dynamic.Wrapper;

public interface MeasurementService {
    void logHealthData(int level, String message, Wrapper data, Wrapper first, Wrapper second);

    void getMaxUserProperties(String origin, ResultCallback callback);

    void onActivityCreated(Wrapper activity, Bundle savedState, long elapsedRealtime);

    void onActivitySaveInstanceState(Wrapper activity, ResultCallback callback, long elapsedRealtime);

    void getGmpAppId(ResultCallback callback);

    void getCachedAppInstanceId(ResultCallback callback);

    void generateEventId(ResultCallback callback);

    void getCurrentScreenName(ResultCallback callback);

    void getCurrentScreenClass(ResultCallback callback);

    void getUserProperties(String origin, String namePrefix, boolean includeInternal, ResultCallback callback);

    void setUserProperty(String origin, String name, Wrapper value, boolean includeInternal, long timestamp);
}
