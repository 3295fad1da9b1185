/*
 * Feeds intents to GameFirebaseMessagingService and checks what it posts and logs. deliver starts
 * the service with one intent, message wraps extras in a receive intent, and logs gathers what was
 * logged under the FCMService tag. The first test expects a notification message to post one
 * auto-cancelling notification whose tap opens the game, and a second message to replace it. The
 * second test expects a data-only message to post nothing, and expects the payload and the new
 * token to be logged.
 */
package com.unity3d.mahalRummy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowPendingIntent;

@RunWith(RobolectricTestRunner.class)
public class GameFirebaseMessagingServiceTest {

    /**
     * Each call builds a new service instance; startCommand hands the intent given to buildService
     * to onStartCommand, which routes a new-token action to onNewToken and any other intent to
     * onMessageReceived.
     */
    static void deliver(Intent intent) {
        Robolectric.buildService(GameFirebaseMessagingService.class, intent).create().startCommand(0, 1);
    }

    /**
     * The receive action is not the new-token action, so the extras arrive as a message's Bundle.
     */
    static Intent message(Bundle extras) {
        return new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(extras);
    }

    private static String logs() {
        StringBuilder text = new StringBuilder();
        // Only the FCMService tag is read, one message per line, so tests can search the text with
        // contains.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FCMService")) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }

    @Test
    public void notificationMessagePostsOneReplaceableNotificationThatOpensTheGame() {
        Bundle first = new Bundle();
        first.putString("from", "sender-1");
        first.putString(RemoteMessage.TITLE, "Daily bonus");
        first.putString(RemoteMessage.BODY, "Collect your chips");
        deliver(message(first));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager shadowManager = shadowOf(manager);
        assertEquals("FCM Notifications", manager.getNotificationChannel("all").getName());
        // The notification is looked up by the service's static notificationId, and the
        // replacement check below relies on that id.
        Notification posted = shadowManager.getNotification(GameFirebaseMessagingService.notificationId);
        assertEquals("all", posted.getChannelId());
        assertEquals("Daily bonus", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Collect your chips", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(R.mipmap.app_icon, posted.getSmallIcon().getResId());
        assertEquals(Notification.FLAG_AUTO_CANCEL, posted.flags & Notification.FLAG_AUTO_CANCEL);

        ShadowPendingIntent tap = shadowOf(posted.contentIntent);
        assertTrue(tap.isActivity());
        assertTrue(tap.isImmutable());
        // The tap must start an activity, be immutable and fire at most once.
        assertTrue((tap.getFlags() & android.app.PendingIntent.FLAG_ONE_SHOT) != 0);
        Intent opens = tap.getSavedIntent();
        assertEquals(UnityPlayerActivity.class.getName(), opens.getComponent().getClassName());
        assertTrue((opens.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(logs().contains("FCM Message From: sender-1"));

        // A second message is expected to replace the first rather than add one, so a single
        // notification remains, showing the new title and text.
        Bundle second = new Bundle();
        second.putString("from", "sender-1");
        second.putString(RemoteMessage.TITLE, "Tournament");
        second.putString(RemoteMessage.BODY, "Join now");
        deliver(message(second));

        List<Notification> all = shadowManager.getAllNotifications();
        assertEquals(1, all.size());
        assertEquals("Tournament", all.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Join now", all.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void dataOnlyMessagePostsNothingAndLogsPayloadAndTokenIsLogged() {
        Bundle data = new Bundle();
        data.putString("from", "sender-2");
        // There is no title or body key, so RemoteMessage.getNotification returns null; getData
        // drops "from", and the TreeMap prints as {table=7}.
        data.putString("table", "7");
        deliver(message(data));
        deliver(new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                .putExtra(FirebaseMessagingService.EXTRA_TOKEN, "token-abc"));

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The shadow counts posted notifications; zero means the data-only message posted nothing.
        assertEquals(0, shadowOf(manager).size());
        String logs = logs();
        assertTrue(logs.contains("FCM Message data payload: {table=7}"));
        assertTrue(logs.contains("Refreshed token: token-abc"));
    }
}
