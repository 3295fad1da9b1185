/*
 * Thread-safe lazy supplier that calls its delegate at most once and caches the result, even a
 * null one.
 */
package app.measurement;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class MemoizingSupplier<T> implements Supplier<T> {
    public volatile boolean initialized;
    @NullableDecl
    public T value;
    public volatile Supplier<T> delegate;

    @Override
    public final T get() {
        // Double-checked locking: the first check skips the lock once the value is cached, and the
        // second stops two racing threads from both calling the delegate.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    T result = this.delegate.get();
                    // The value is stored before the volatile flag is set, so any thread that sees
                    // initialized as true also sees the value.
                    this.value = result;
                    this.initialized = true;
                    // The delegate is released once its value has been cached.
                    this.delegate = null;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // Reads the delegate once, because another thread may clear it; once cleared, the text
        // shows the cached value.
        Object delegate = this.delegate;
        if (delegate == null) {
            String text = String.valueOf(this.value);
            delegate = "<supplier that returned " + text + ">";
        }
        String text = String.valueOf(delegate);
        return "Suppliers.memoize(" + text + ")";
    }

    public MemoizingSupplier(Supplier<T> delegate) {
        super();
        this.delegate = delegate;
    }
}
