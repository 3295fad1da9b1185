/*
 * Holds entries in two parts, a presized list and a sorted TreeMap, and makeImmutable freezes
 * them.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SmallSortedMap {
    public final List<Map.Entry<Object, Object>> entryList;
    public Map<Object, Object> overflowEntries = new TreeMap<>();
    public boolean isImmutable;

    public SmallSortedMap(int arraySize) {
        super();
        this.entryList = new ArrayList<>(arraySize);
    }

    public void makeImmutable() {
        if (!this.isImmutable) {
            // Only the tree map is wrapped as unmodifiable here; the list and its values are left
            // untouched. The flag makes repeat calls do nothing.
            this.overflowEntries = Collections.unmodifiableMap(this.overflowEntries);
            this.isImmutable = true;
        }
    }
}
