// Stand-in for the push-messaging host's message: the Bundle that a message intent carries,
// "from" the sender, the keys under NOTIFICATION_PREFIX its notification part, the other string
// entries its data payload.
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.Map;
import java.util.TreeMap;

public class RemoteMessage {
    public static final String NOTIFICATION_PREFIX = "gcm.notification.";
    public static final String TITLE = NOTIFICATION_PREFIX + "title";
    public static final String BODY = NOTIFICATION_PREFIX + "body";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new TreeMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.equals("from") && !key.startsWith(NOTIFICATION_PREFIX)) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification getNotification() {
        if (!bundle.containsKey(TITLE) && !bundle.containsKey(BODY)) {
            return null;
        }
        return new Notification(bundle.getString(TITLE), bundle.getString(BODY));
    }

    /**
     * This stub carries only a title and a body, while the library's RemoteMessage.Notification
     * also exposes fields such as the icon, sound, click action and channel id.
     */
    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
