/*
 * Builds one message from system properties and delivers it, along with a token-refresh intent,
 * through GameFirebaseMessagingServiceTest's helpers. It then prints what the service logged under
 * FCMService. For each active notification it fires the content intent and reports the id,
 * channel, title, text and the activity the tap started; if none is active, it says that nothing
 * was posted.
 */
package com.unity3d.mahalRummy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.service.notification.StatusBarNotification;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.unity3d.player.UnityPlayerActivity;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: launches the game's activity, hands the messaging service one message and one new
 * token as Android would, and prints what it logged and posted. Run as
 * {@code mvn -q test -Dtest=Start -Dfrom=... -Dtitle=... -Dbody=... -Dtoken=... -Ddata.KEY=VALUE}.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(UnityPlayerActivity.class).setup();

        Bundle extras = new Bundle();
        // The sender defaults to the empty string when -Dfrom is not given.
        extras.putString("from", System.getProperty("from", ""));
        // Title and body are added only when set; leaving both out makes a data-only message, for
        // which RemoteMessage.getNotification returns null.
        if (System.getProperty("title") != null) {
            extras.putString(RemoteMessage.TITLE, System.getProperty("title"));
        }
        if (System.getProperty("body") != null) {
            extras.putString(RemoteMessage.BODY, System.getProperty("body"));
        }
        // Every -Ddata.KEY=VALUE becomes KEY=VALUE, so -Ddata.table=7 adds table=7; because this
        // runs after the sender is set, -Ddata.from would replace it.
        for (Map.Entry<Object, Object> property : System.getProperties().entrySet()) {
            String key = property.getKey().toString();
            if (key.startsWith("data.")) {
                extras.putString(key.substring("data.".length()), property.getValue().toString());
            }
        }
        GameFirebaseMessagingServiceTest.deliver(GameFirebaseMessagingServiceTest.message(extras));
        // Without -Dtoken the new token is the empty string.
        GameFirebaseMessagingServiceTest.deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                .putExtra(FirebaseMessagingService.EXTRA_TOKEN, System.getProperty("token", "")));

        System.out.println("Logged:");
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FCMService")) {
            System.out.println("  " + item.msg);
        }
        NotificationManager manager = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        StatusBarNotification[] posted = manager.getActiveNotifications();
        if (posted.length == 0) {
            System.out.println("No notification was posted.");
        }
        for (StatusBarNotification status : posted) {
            Notification notification = status.getNotification();
            // send starts the tap intent; Robolectric records the started activity, and
            // getNextStartedActivity takes it off that record for the report.
            notification.contentIntent.send();
            Intent opened = shadowOf(application).getNextStartedActivity();
            System.out.println("Notification " + status.getId() + " on channel " + notification.getChannelId()
                    + ": title \"" + notification.extras.getCharSequence(Notification.EXTRA_TITLE)
                    + "\", text \"" + notification.extras.getCharSequence(Notification.EXTRA_TEXT)
                    + "\"; a tap opens " + opened.getComponent().getClassName());
        }
    }
}
