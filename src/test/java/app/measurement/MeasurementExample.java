/*
 * The connector is created before the activity is built, set up and recreated, so its lifecycle
 * listener sees the creation and saved-state events. The remaining tasks then query the service
 * one at a time, and each answer is printed through a labelled callback.
 */
package app.measurement;

import android.os.Bundle;
import com.unity3d.player.UnityPlayerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The measurement client's example: runs the tasks against the local measurement service and
 * prints each answer, then asks the local install-referrer service through the proxy. Run as
 * {@code mvn -q test -Dtest=MeasurementExample -Dproperty=... -Dreferrer=...}.
 */
@RunWith(RobolectricTestRunner.class)
public class MeasurementExample {

    static ResultCallback printer(final String label) {
        return new ResultCallback() {
            @Override
            public void onResult(Bundle result) {
                // A null result prints null. A bundle holding the service's result key prints that
                // value, and any other bundle is printed whole.
                Object value = result == null ? null : result.containsKey(LocalMeasurementService.RESULT)
                        ? result.get(LocalMeasurementService.RESULT) : result;
                System.out.println(label + ": " + value);
            }
        };
    }

    @Test
    public void run() {
        LocalMeasurementService service = new LocalMeasurementService("1:100:android:example");
        AppConnector connector = new AppConnector(RuntimeEnvironment.getApplication(), service);
        Robolectric.buildActivity(UnityPlayerActivity.class).setup().recreate();
        // The property system property, empty when unset, is handed to a user-property task.
        connector.execute(new UserPropertyTask(connector, System.getProperty("property", "")));

        String[] labels = {"app id", "app instance id", "event id", "screen name", "screen class"};
        // Kinds 0 to 4 index the labels, so each label names the answer its kind prints. Kind 2 is
        // then sent again to print a second event ID.
        for (int kind = 0; kind <= 4; kind++) {
            connector.execute(new AppMetadataTask(connector, printer(labels[kind]), kind));
        }
        connector.execute(new AppMetadataTask(connector, printer("event id"), 2));
        connector.execute(new ActivityLifecycleTask(connector, "app", printer("max user properties")));
        connector.execute(new UserPropertyTask(connector, "app", "", true, printer("user properties")));
        System.out.println("health messages: " + service.healthMessages);

        String packageName = RuntimeEnvironment.getApplication().getPackageName();
        LocalInstallReferrerService store = new LocalInstallReferrerService();
        // The referrer property has no default, so when it is unset the store maps this package to
        // null.
        store.referrers.put(packageName, System.getProperty("referrer"));
        Bundle request = new Bundle();
        request.putString(LocalInstallReferrerService.PACKAGE_NAME, packageName);
        Bundle answer = new InstallReferrerServiceProxy(store).getInstallReferrer(request);
        System.out.println("install referrer: " + answer.getString(LocalInstallReferrerService.INSTALL_REFERRER));
    }
}
