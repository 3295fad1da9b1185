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

    public final Bundle a;

    public RemoteMessage(Bundle bundle) {
        this.a = bundle;
    }

    public Map<String, String> e() {
        Map<String, String> data = new TreeMap<>();
        for (String key : a.keySet()) {
            Object value = a.get(key);
            if (value instanceof String && !key.equals("from") && !key.startsWith(NOTIFICATION_PREFIX)) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification f() {
        if (!a.containsKey(TITLE) && !a.containsKey(BODY)) {
            return null;
        }
        return new Notification(a.getString(TITLE), a.getString(BODY));
    }

    public static class Notification {
        public final String a;
        public final String b;

        Notification(String title, String body) {
            this.a = title;
            this.b = body;
        }
    }
}
