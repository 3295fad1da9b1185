/*
 * Contract for a flag that reports a single boolean value.
 */
package app.measurement;

public interface BooleanFlag {
    boolean getValue();
}
