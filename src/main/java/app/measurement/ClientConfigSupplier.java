package app.measurement;

import common.SupplierUtils;

public final class ClientConfigSupplier implements Supplier {
    public static final ClientConfigSupplier INSTANCE = new ClientConfigSupplier();
    public final Supplier<ClientConfig> supplier;

    @Override
    public final Object get() {
        return this.supplier.get();
    }

    public ClientConfigSupplier() {
        ClientConfigLoader loader = new ClientConfigLoader();
        InstanceSupplier instanceSupplier = new InstanceSupplier<>(loader);
        this.supplier = SupplierUtils.memoize(instanceSupplier);
    }
}
