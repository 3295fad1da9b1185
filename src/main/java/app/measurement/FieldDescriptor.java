/*
 * Contract for describing a message field, ordered against other descriptors.
 */
package app.measurement;

public interface FieldDescriptor<T extends FieldDescriptor<T>> extends Comparable<T> {
    FieldType getFieldType();

    int getNumber();

    boolean isRepeated();
}
