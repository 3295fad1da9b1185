/*
 * Weak reference to a Throwable whose equality and hash follow the referent's identity, so these
 * references can serve as map keys.
 */
package app.measurement;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public final class ThrowableWeakReference extends WeakReference<Throwable> {
    /**
     * Captured at construction, so the hash stays the same after the referent has been collected.
     */
    public final int hash;

    @Override
    public final boolean equals(Object other) {
        if (other != null && other.getClass() == ThrowableWeakReference.class) {
            if (this == other) {
                return true;
            }
            ThrowableWeakReference that = (ThrowableWeakReference) other;
            // Equal only for the same identity hash and the same referent; once both are cleared,
            // get returns null for each and the hash alone decides.
            if (this.hash == that.hash && this.get() == that.get()) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    public ThrowableWeakReference(Throwable throwable, ReferenceQueue<Throwable> queue) {
        super(throwable, queue);
        this.hash = System.identityHashCode(throwable);
    }
}
