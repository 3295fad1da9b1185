/*
 * Shares one memoized supplier that wraps a FirebaseRolloutFlag; get returns that flag object.
 */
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
        this.supplier = SupplierUtils.memoize(new InstanceSupplier<>(new FirebaseRolloutFlag()));
    }
}
