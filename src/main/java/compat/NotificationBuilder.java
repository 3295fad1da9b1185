/*
 * Collects notification fields and turns them into a platform Notification. Title, text and tap
 * intent come from public fields, while the icon and flags are read from an inner Notification
 * used as scratch storage.
 */
package compat;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

public final class NotificationBuilder {
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;

    public NotificationBuilder(Context context, String channelId) {
        super();
        this.context = context;
        this.channelId = channelId;
    }

    /**
     * Text longer than 5120 characters is cut to its first 5120. Null and shorter text pass
     * through unchanged.
     */
    public static CharSequence limitLength(CharSequence text) {
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public final void setFlag(int mask, boolean on) {
        if (on) {
            this.notification.flags |= mask;
        } else {
            // Clearing uses the complement, so only the bits in mask are turned off.
            this.notification.flags &= ~mask;
        }
    }

    public final Notification build() {
        // Notification channels exist from API 26, so older versions use the constructor without a
        // channel ID.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this.context, this.channelId)
                : new Notification.Builder(this.context);
        Notification built = builder
                .setContentTitle(this.contentTitle)
                .setContentText(this.contentText)
                .setContentIntent(this.contentIntent)
                .setSmallIcon(this.notification.icon)
                .build();
        // Flags are copied after build, so they replace whatever the platform builder set.
        built.flags = this.notification.flags;
        return built;
    }
}
