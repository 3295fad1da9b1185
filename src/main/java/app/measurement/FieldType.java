/*
 * A type with no members. Field descriptors return it as their field type.
 */
package app.measurement;

public final class FieldType {
}
