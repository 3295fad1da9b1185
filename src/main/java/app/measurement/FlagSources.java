package app.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The device's flag overrides, by flag name: empty until something sets a value. */
public final class FlagSources {
    /**
     * A ConcurrentHashMap, so an override cannot be null: putting null throws.
     */
    private static final Map<String, Object> DEFAULT_SOURCE = new ConcurrentHashMap<>();

    public static Map<String, Object> defaultSource() {
        return FlagSources.DEFAULT_SOURCE;
    }
}
