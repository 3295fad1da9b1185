/*
 * Handles repeated fields that live at a raw memory offset inside a message object, freezing the
 * list there or merging another message's list into it.
 */
package app.measurement;

public final class ArrayListFieldSchema extends ListFieldSchema {
    @Override
    public final void makeImmutableListAt(long offset, Object message) {
        ProtobufList list = (ProtobufList) UnsafeUtil.getObject(offset, message);
        list.makeImmutable();
    }

    @Override
    public final void mergeListAt(long offset, Object message, Object other) {
        ProtobufList list = (ProtobufList) UnsafeUtil.getObject(offset, message);
        ProtobufList otherList = (ProtobufList) UnsafeUtil.getObject(offset, other);
        int size = list.size();
        int otherSize = otherList.size();
        // Appends only when both lists have items. For example, sizes 2 and 3 with a frozen target
        // copy it with capacity 5, then add the other list's 3 items.
        if (size > 0 && otherSize > 0) {
            if (!list.isMutable()) {
                list = list.mutableCopyWithCapacity(otherSize + size);
            }
            list.addAll(otherList);
        }
        // An empty target instead takes the other message's list object itself, and an empty
        // source leaves the target list untouched.
        if (size > 0) {
            otherList = list;
        }
        UnsafeUtil.putObject(offset, message, otherList);
    }

    public ArrayListFieldSchema() {
        super();
    }
}
