/*
 * Holds a single value of any type, fixed at construction.
 */
package dynamic;

public final class Wrapper<T> {
    public final T value;

    public Wrapper(T value) {
        super();
        this.value = value;
    }
}
