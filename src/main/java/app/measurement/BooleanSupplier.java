/*
 * A source of a boolean value, read on each call to get.
 */
package app.measurement;

public interface BooleanSupplier {
    boolean get();
}
