/*
 * Runs measurement tasks through an AppConnector backed by a LocalMeasurementService and checks
 * the Bundles they answer with, each value under RESULT. Answers keeps the callbacks in arrival
 * order, so every assertion picks its answer by the index of the task that produced it. The last
 * test expects two things: a failure inside the service is logged as health data and answered with
 * null, and a connector without a service answers null to every task.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import com.unity3d.player.UnityPlayerActivity;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MeasurementTasksTest {
    private static final String RESULT = LocalMeasurementService.RESULT;

    /**
     * Keeps every answer in the order it arrived, nulls included, since an ArrayList accepts null;
     * the last test counts those nulls.
     */
    static final class Answers implements ResultCallback {
        final List<Bundle> results = new ArrayList<>();

        @Override
        public void onResult(Bundle result) {
            results.add(result);
        }
    }

    /**
     * JUnit builds a new test instance for each test method, so every test gets a fresh service,
     * connector and answer list.
     */
    private final LocalMeasurementService service = new LocalMeasurementService("1:100:android:game");
    private final AppConnector connector = new AppConnector(RuntimeEnvironment.getApplication(), service);
    private final Answers answers = new Answers();

    @Test
    public void appMetadataTasksAnswerFromTheService() {
        // Creating the activity first gives the service a screen: LocalMeasurementService sets its
        // screen name and class only in onActivityCreated, which results 3 and 4 then expect as
        // the simple and full class names.
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        for (int kind = 0; kind <= 4; kind++) {
            connector.execute(new AppMetadataTask(connector, answers, kind));
        }
        // A second event id lands at index 5 and must exceed the one at index 2; the service
        // pre-increments a counter that starts at zero, giving 1 and then 2.
        connector.execute(new AppMetadataTask(connector, answers, 2));
        connector.execute(new ActivityLifecycleTask(connector, "app", answers));

        List<Bundle> results = answers.results;
        assertEquals("1:100:android:game", results.get(0).getString(RESULT));
        assertEquals(service.appInstanceId, results.get(1).getString(RESULT));
        assertTrue(results.get(5).getLong(RESULT) > results.get(2).getLong(RESULT));
        assertEquals("UnityPlayerActivity", results.get(3).getString(RESULT));
        assertEquals(UnityPlayerActivity.class.getName(), results.get(4).getString(RESULT));
        assertEquals(LocalMeasurementService.MAX_USER_PROPERTIES, results.get(6).getInt(RESULT));
    }

    @Test
    public void userPropertySetIsListed() {
        connector.execute(new UserPropertyTask(connector, "gold"));
        // The empty prefix matches every name, since every string starts with "", so the listing
        // holds all set properties; the assertion expects "gold" under the empty name from the
        // one-argument task.
        connector.execute(new UserPropertyTask(connector, "app", "", true, answers));

        assertEquals("gold", answers.results.get(0).getString(""));
    }

    @Test
    public void savedScreenStateIsHandedBackOnCreate() {
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        Bundle outState = new Bundle();
        controller.saveInstanceState(outState);
        Bundle screen = outState.getBundle(LocalMeasurementService.SCREEN_SERVICE);
        assertEquals(UnityPlayerActivity.class.getName(), screen.getString("class"));
        assertTrue(outState.size() > 1);

        Robolectric.buildActivity(UnityPlayerActivity.class).create(outState);

        assertEquals(Collections.singleton(LocalMeasurementService.SCREEN_SERVICE), service.createdState.keySet());
        assertEquals(screen.getString("name"), service.createdState.getBundle(LocalMeasurementService.SCREEN_SERVICE).getString("name"));
    }

    @Test
    public void failuresAreReportedAndAnsweredWithNull() {
        // A property must exist first: with no names the listing loop would not run, and the null
        // prefix below would never reach String.startsWith, which throws NullPointerException on
        // null.
        connector.execute(new UserPropertyTask(connector, "gold"));
        connector.execute(new UserPropertyTask(connector, "app", null, true, answers));
        assertEquals(1, service.healthMessages.size());
        assertTrue(service.healthMessages.get(0).startsWith("5 Error with data collection. Data lost.: java.lang.NullPointerException"));
        assertEquals(Collections.singletonList(null), answers.results);

        // With no service every task is expected to answer null: one earlier answer plus five
        // metadata tasks, one lifecycle task and one listing task make 8.
        AppConnector offline = new AppConnector(RuntimeEnvironment.getApplication(), null);
        for (int kind = 0; kind <= 4; kind++) {
            offline.execute(new AppMetadataTask(offline, answers, kind));
        }
        offline.execute(new ActivityLifecycleTask(offline, "app", answers));
        offline.execute(new UserPropertyTask(offline, "app", "", true, answers));
        assertEquals(8, answers.results.size());
        for (Bundle result : answers.results) {
            assertNull(result);
        }
    }
}
