/*
 * A named flag read live from a shared map, falling back to a fixed default.
 */
package app.measurement;

import java.util.Map;

public final class FeatureFlag {
    public final Map<String, Object> source;
    public final String name;
    public final Object defaultValue;

    public FeatureFlag(Map<String, Object> source, String name, Object defaultValue) {
        super();
        this.source = source;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final Object get() {
        // A missing key and a key mapped to null both give the default.
        Object value = this.source.get(this.name);
        return value != null ? value : this.defaultValue;
    }
}
