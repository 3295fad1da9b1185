/*
 * Sorted map of field descriptors that, when frozen, also wraps every repeated field's list as
 * unmodifiable.
 */
package app.measurement;

import collect.EmptyEntrySet;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class UnmodifiableSmallSortedMap extends SmallSortedMap {
    @Override
    public final void makeImmutable() {
        // The wrapping happens only on the first freeze, so lists are never wrapped twice.
        if (!isImmutable) {
            int index = 0;
            while (index < this.entryList.size()) {
                Map.Entry entry = (Map.Entry) this.entryList.get(index);
                // Only repeated fields have list values to wrap; other values are left as they
                // are.
                if (((FieldDescriptor) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
                ++index;
            }
            // An empty overflow map gets a shared empty entry set instead, so the loop below runs
            // zero times.
            Iterable entrySet = (this.overflowEntries.isEmpty()) ? EmptyEntrySet.INSTANCE : this.overflowEntries.entrySet();
            Iterator iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                Map.Entry overflowEntry = (Map.Entry) iterator.next();
                if (((FieldDescriptor) overflowEntry.getKey()).isRepeated()) {
                    overflowEntry.setValue(Collections.unmodifiableList((List) overflowEntry.getValue()));
                }
            }
        }
        // Runs whether or not the map was already frozen.
        super.makeImmutable();
    }

    public UnmodifiableSmallSortedMap(int arraySize) {
        super(arraySize);
    }
}
