/*
 * Holds one shared memoized supplier of the blank-user-id flag object, built when the class loads.
 */
package app.measurement;

import common.SupplierUtils;

public final class MemoizedFlagHolder implements Supplier {
    public static final MemoizedFlagHolder INSTANCE;
    public final Supplier<BooleanFlag> supplier;

    static {
        INSTANCE = new MemoizedFlagHolder();
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }

    public MemoizedFlagHolder() {
        this.supplier = SupplierUtils.memoize(new InstanceSupplier<>(new RejectBlankUserIdFlag()));
    }
}
