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
        ParamNamesValidatorFlag flag = new ParamNamesValidatorFlag();
        InstanceSupplier instanceSupplier = new InstanceSupplier<>(flag);
        this.supplier = SupplierUtils.memoize(instanceSupplier);
    }
}
