/*
 * Rollout switch backed by a feature flag, which is created once, when the class loads.
 */
package app.measurement;

public final class FirebaseRolloutFlag implements RolloutFlag {
    public static final FeatureFlag rolloutEnabledFlag;

    static {
        FlagFactory factory = new FlagFactory(FlagSources.defaultSource());
        rolloutEnabledFlag = factory.createFlag("measurement.client.firebase_feature_rollout.v1.enable", true);
    }

    @Override
    public final boolean isEnabled() {
        // Unboxes the flag's current value, so a null from the flag would throw
        // NullPointerException.
        return (Boolean) FirebaseRolloutFlag.rolloutEnabledFlag.get();
    }

    /**
     * Updates need no action here because isEnabled reads the flag on every call.
     */
    @Override
    public final void onUpdate() {
    }
}
