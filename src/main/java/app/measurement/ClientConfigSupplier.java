package app.measurement;

import common.SupplierUtils;

public final class ClientConfigSupplier implements Supplier {
    public static final ClientConfigSupplier INSTANCE = new ClientConfigSupplier();
    public final Supplier<RolloutFlag> supplier;

    @Override
    public final Object get() {
        return this.supplier.get();
    }

    public ClientConfigSupplier() {
        FirebaseRolloutFlag flag = new FirebaseRolloutFlag();
        InstanceSupplier instanceSupplier = new InstanceSupplier<>(flag);
        this.supplier = SupplierUtils.memoize(instanceSupplier);
    }
}
