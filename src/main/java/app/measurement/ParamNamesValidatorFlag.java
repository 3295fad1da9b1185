/*
 * Boolean switch backed by a feature flag that is created once, when the class loads, with the
 * argument true.
 */
package app.measurement;

public final class ParamNamesValidatorFlag implements BooleanSupplier {
    public static final FeatureFlag validateParamNamesAlphabeticalFlag;

    static {
        FlagFactory factory = new FlagFactory(FlagSources.defaultSource());
        validateParamNamesAlphabeticalFlag = factory.createFlag("measurement.sdk.collection.validate_param_names_alphabetical", true);
    }

    @Override
    public final boolean get() {
        // Reads the flag on every call and unboxes it, so a null flag value would throw
        // NullPointerException.
        return (Boolean) ParamNamesValidatorFlag.validateParamNamesAlphabeticalFlag.get();
    }
}
