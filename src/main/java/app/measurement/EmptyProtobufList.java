/*
 * A list backed by an ArrayList that can be frozen: after makeImmutable, set, add and remove throw
 * UnsupportedOperationException, while reads still work. EMPTY_LIST is frozen when the class
 * loads.
 */
package app.measurement;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.RandomAccess;

public final class EmptyProtobufList<E> extends AbstractList<E> implements ProtobufList<E>, RandomAccess {
    public static final EmptyProtobufList<Object> EMPTY_LIST = new EmptyProtobufList<>(0);
    private final ArrayList<E> elements;
    private boolean isMutable = true;

    static {
        EMPTY_LIST.makeImmutable();
    }

    public EmptyProtobufList(int capacity) {
        super();
        this.elements = new ArrayList<>(capacity);
    }

    @Override
    public final boolean isMutable() {
        return this.isMutable;
    }

    @Override
    public final void makeImmutable() {
        this.isMutable = false;
    }

    @Override
    public final ProtobufList<E> mutableCopyWithCapacity(int capacity) {
        // The copy starts mutable whatever this list's state, holds the same elements, and gets
        // capacity max(request, size), for example 10 for a three-element list asked for 10.
        EmptyProtobufList<E> copy = new EmptyProtobufList<>(Math.max(capacity, this.size()));
        copy.elements.addAll(this.elements);
        return copy;
    }

    private void ensureIsMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public final E get(int index) {
        return this.elements.get(index);
    }

    @Override
    public final int size() {
        return this.elements.size();
    }

    @Override
    public final E set(int index, E element) {
        this.ensureIsMutable();
        return this.elements.set(index, element);
    }

    @Override
    public final void add(int index, E element) {
        this.ensureIsMutable();
        this.elements.add(index, element);
        // Bumping modCount lets AbstractList iterators detect the structural change. set leaves
        // modCount alone because it does not change the size.
        ++this.modCount;
    }

    @Override
    public final E remove(int index) {
        this.ensureIsMutable();
        ++this.modCount;
        return this.elements.remove(index);
    }
}
