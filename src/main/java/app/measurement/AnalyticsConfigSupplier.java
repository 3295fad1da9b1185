/*
 * Shares one memoized supplier that wraps a ParamNamesValidatorFlag; get returns the flag object
 * itself, not its boolean value.
 */
package app.measurement;

import common.SupplierUtils;

public final class AnalyticsConfigSupplier implements Supplier {
    public static final AnalyticsConfigSupplier INSTANCE = new AnalyticsConfigSupplier();
    public final Supplier<BooleanSupplier> supplier;

    @Override
    public final Object get() {
        return this.supplier.get();
    }

    public AnalyticsConfigSupplier() {
        this.supplier = SupplierUtils.memoize(new InstanceSupplier<>(new ParamNamesValidatorFlag()));
    }
}
