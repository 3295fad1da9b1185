/*
 * A source of a value of type T, given on each call to get.
 */
package app.measurement;

public interface Supplier<T> {
    T get();
}
