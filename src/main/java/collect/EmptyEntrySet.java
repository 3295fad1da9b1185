/*
 * An iterable with no elements. Its shared INSTANCE hands out an iterator that is empty from the
 * start.
 */
package collect;

import java.util.Collections;
import java.util.Iterator;

public final class EmptyEntrySet implements Iterable<Object> {
    public static final EmptyEntrySet INSTANCE = new EmptyEntrySet();

    @Override
    public final Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }
}
