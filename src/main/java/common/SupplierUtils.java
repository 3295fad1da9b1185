/*
 * Wraps a supplier in MemoizingSupplier, which the tests show asks its delegate only once.
 */
package common;

import app.measurement.MemoizingSupplier;
import app.measurement.Supplier;

public final class SupplierUtils {
    public static <T> Supplier<T> memoize(Supplier<T> delegate) {
        return new MemoizingSupplier<>(delegate);
    }
}
