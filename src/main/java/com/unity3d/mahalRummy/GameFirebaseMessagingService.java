/*
 * Receives Firebase Cloud Messaging callbacks and turns the notification part of each message into
 * a system notification that opens the Unity player activity. onMessageReceived logs the sender
 * and any data payload, then hands title and body to sendNotification. That method creates the
 * "all" channel on Android 8+, builds a one-shot launch intent and posts under a fixed id.
 * onNewToken only logs the refreshed token.
 */
package com.unity3d.mahalRummy;

import compat.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.unity3d.player.R;
import com.unity3d.player.UnityPlayerActivity;

public class GameFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Every notification is posted with this same id, so a new message replaces the one still
     * shown instead of stacking.
     */
    public static final int notificationId = 0;

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Log.i("FCMService", "FCM Message From: " + remoteMessage.getFrom());

        if (!remoteMessage.getData().isEmpty()) {
            Log.e("FCMService", "FCM Message data payload: " + remoteMessage.getData());
        }

        // Data-only messages have no notification part and so show nothing to the user.
        if (remoteMessage.getNotification() != null) {
            Log.i("FCMService", "FCM Message Notification Body: " + remoteMessage.getNotification().getBody());
            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }

    }

    @Override
    public final void onNewToken(String token) {
        Log.i("FCMService", "Refreshed token: " + token);
    }

    private void sendNotification(String title, String body) {
        // Get an instance of the Notification manager
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        String channelId = "FCM Notifications";
        // Android Oreo notification channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is "all", matching the id given to the builder below; channelId holds
            // only the user-visible channel name.
            NotificationChannel channel = new NotificationChannel("all", channelId, NotificationManager.IMPORTANCE_DEFAULT);
            manager.createNotificationChannel(channel);
        }

        Intent intent = new Intent(this,UnityPlayerActivity.class);
        // If the player activity is already in the task, CLEAR_TOP closes the activities above it
        // rather than leaving them stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Create a PendingIntent to launch the activity
        PendingIntent launchIntent = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_ONE_SHOT
        );

        // Create notification
        NotificationBuilder mBuilder = new NotificationBuilder(this, "all");
        mBuilder.contentTitle = NotificationBuilder.limitLength(title);
        mBuilder.contentText = NotificationBuilder.limitLength(body);
        mBuilder.notification.icon = R.mipmap.app_icon;
        // Sets the auto-cancel flag, so a tap removes the notification with its one-shot intent
        mBuilder.setFlag(Notification.FLAG_AUTO_CANCEL, true);
        mBuilder.contentIntent = launchIntent;

        // Send notification
        manager.notify(notificationId, mBuilder.build());
    }

}
