package app.measurement;

import common.SupplierUtils;

public final class AnalyticsConfigSupplier implements Supplier {
    public static final AnalyticsConfigSupplier INSTANCE = new AnalyticsConfigSupplier();
    public final Supplier<AnalyticsConfig> supplier;

    @Override
    public final Object get() {
        return this.supplier.get();
    }

    public AnalyticsConfigSupplier() {
        AnalyticsConfigLoader loader = new AnalyticsConfigLoader();
        InstanceSupplier instanceSupplier = new InstanceSupplier<>(loader);
        this.supplier = SupplierUtils.memoize(instanceSupplier);
    }
}
