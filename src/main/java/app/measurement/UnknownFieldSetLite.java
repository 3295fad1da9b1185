/*
 * A class with no members. ExtendableMessage keeps one in a public field.
 */
package app.measurement;

public final class UnknownFieldSetLite {
}
