/*
 * Makes flags with boolean defaults that all read the source map given here, so later writes to
 * that map reach every flag it made.
 */
package app.measurement;

import java.util.Map;

public final class FlagFactory {
    public final Map<String, Object> source;

    public FlagFactory(Map<String, Object> source) {
        super();
        this.source = source;
    }

    public final FeatureFlag createFlag(String name, boolean defaultValue) {
        return new FeatureFlag(this.source, name, defaultValue);
    }
}
