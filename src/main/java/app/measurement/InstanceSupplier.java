/*
 * Supplier that always hands back the one instance it was built with; equality and hashing follow
 * that instance.
 */
package app.measurement;

import java.io.Serializable;
import java.util.Arrays;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class InstanceSupplier<T> implements Serializable, Supplier {
    @NullableDecl
    public final T instance;

    @Override
    public final T get() {
        return this.instance;
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array: 31 plus the instance's hash, or exactly 31 when the instance
        // is null.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        String text = String.valueOf(this.instance);
        return "Suppliers.ofInstance(" + text + ")";
    }

    public InstanceSupplier(@NullableDecl T instance) {
        super();
        this.instance = instance;
    }

    @Override
    public final boolean equals(@NullableDecl Object other) {
        if (other instanceof InstanceSupplier) {
            InstanceSupplier that = (InstanceSupplier) other;
            T instance = this.instance;
            Object otherInstance = that.instance;
            // Two null instances compare equal; otherwise the instance's own equals decides.
            return instance == otherInstance || (instance != null && instance.equals(otherInstance));
        }
        return false;
    }
}
