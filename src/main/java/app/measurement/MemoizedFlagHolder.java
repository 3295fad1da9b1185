package app.measurement;

import common.SupplierUtils;

public final class MemoizedFlagHolder implements Supplier {
    public static final MemoizedFlagHolder INSTANCE;
    public final Supplier<BooleanFlag> supplier;

    static {
        MemoizedFlagHolder localMemoizedFlagHolder = new MemoizedFlagHolder();
        INSTANCE = localMemoizedFlagHolder;
    }

    @Override
    public final Object get() {
        return this.supplier.get();
    }

    public MemoizedFlagHolder() {
        RejectBlankUserIdFlag localRejectBlankUserIdFlag = new RejectBlankUserIdFlag();
        InstanceSupplier localInstanceSupplier = new InstanceSupplier<>(localRejectBlankUserIdFlag);
        this.supplier = SupplierUtils.memoize(localInstanceSupplier);
    }
}
