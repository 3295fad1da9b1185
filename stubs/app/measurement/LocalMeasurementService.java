// Stand-in for the measurement service of the device's play services: it keeps what the tasks
// tell it and answers from that, each answer a Bundle with the value under RESULT.
package app.measurement;

import android.app.Activity;
import android.os.Bundle;
import dynamic.Wrapper;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class LocalMeasurementService implements MeasurementService {
    public static final String RESULT = "result";
    public static final String SCREEN_SERVICE = "com.google.app_measurement.screen_service";
    public static final int MAX_USER_PROPERTIES = 25;

    public final String appId;
    public final String appInstanceId = UUID.randomUUID().toString();
    public final Bundle userProperties = new Bundle();
    public final List<String> healthMessages = new ArrayList<>();
    private long lastEventId;
    private String screenName;
    private String screenClass;
    public Bundle createdState;

    public LocalMeasurementService(String appId) {
        this.appId = appId;
    }

    private static Bundle answer(String value) {
        Bundle result = new Bundle();
        result.putString(RESULT, value);
        return result;
    }

    @Override
    public void logHealthData(int level, String message, Wrapper data, Wrapper first, Wrapper second) {
        healthMessages.add(level + " " + message + ": " + data.value);
    }

    @Override
    public void getMaxUserProperties(String origin, ResultCallback callback) {
        Bundle result = new Bundle();
        result.putInt(RESULT, MAX_USER_PROPERTIES);
        callback.onResult(result);
    }

    @Override
    public void onActivityCreated(Wrapper activity, Bundle savedState, long elapsedRealtime) {
        createdState = savedState;
        Bundle screen = savedState == null ? null : savedState.getBundle(SCREEN_SERVICE);
        Activity created = (Activity) activity.value;
        screenClass = created.getClass().getName();
        screenName = screen != null ? screen.getString("name") : created.getClass().getSimpleName();
    }

    @Override
    public void onActivitySaveInstanceState(Wrapper activity, ResultCallback callback, long elapsedRealtime) {
        Bundle screen = new Bundle();
        screen.putString("name", screenName);
        screen.putString("class", screenClass);
        Bundle result = new Bundle();
        result.putBundle(SCREEN_SERVICE, screen);
        callback.onResult(result);
    }

    @Override
    public void getGmpAppId(ResultCallback callback) {
        callback.onResult(answer(appId));
    }

    @Override
    public void getCachedAppInstanceId(ResultCallback callback) {
        callback.onResult(answer(appInstanceId));
    }

    @Override
    public void generateEventId(ResultCallback callback) {
        Bundle result = new Bundle();
        result.putLong(RESULT, ++lastEventId);
        callback.onResult(result);
    }

    @Override
    public void getCurrentScreenName(ResultCallback callback) {
        callback.onResult(answer(screenName));
    }

    @Override
    public void getCurrentScreenClass(ResultCallback callback) {
        callback.onResult(answer(screenClass));
    }

    @Override
    public void getUserProperties(String origin, String namePrefix, boolean includeInternal, ResultCallback callback) {
        Bundle result = new Bundle();
        for (String name : userProperties.keySet()) {
            if (name.startsWith(namePrefix)) {
                result.putString(name, userProperties.getString(name));
            }
        }
        callback.onResult(result);
    }

    @Override
    public void setUserProperty(String origin, String name, Wrapper value, boolean includeInternal, long timestamp) {
        userProperties.putString(name, (String) value.value);
    }
}
