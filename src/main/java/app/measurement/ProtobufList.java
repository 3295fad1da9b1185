/*
 * A list that can be frozen and can produce a mutable copy with a chosen capacity.
 */
package app.measurement;

import java.util.List;

public interface ProtobufList<E> extends List<E> {
    boolean isMutable();

    void makeImmutable();

    ProtobufList<E> mutableCopyWithCapacity(int capacity);
}
