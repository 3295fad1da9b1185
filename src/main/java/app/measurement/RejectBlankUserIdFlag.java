/*
 * Boolean flag backed by a feature flag that is created once, when the class loads.
 */
package app.measurement;

public final class RejectBlankUserIdFlag implements BooleanFlag {
    public static final FeatureFlag rejectBlankUserIdFlag;

    static {
        FlagFactory factory = new FlagFactory(FlagSources.defaultSource());
        rejectBlankUserIdFlag = factory.createFlag("measurement.client.reject_blank_user_id", true);
    }

    @Override
    public final boolean getValue() {
        // Reads and unboxes the flag's current value on every call.
        return (Boolean) RejectBlankUserIdFlag.rejectBlankUserIdFlag.get();
    }
}
