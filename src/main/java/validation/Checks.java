/*
 * Throws NullPointerException with a fixed message when a reference is null.
 */
package validation;

public final class Checks {
    public static void checkNotNull(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }
}
