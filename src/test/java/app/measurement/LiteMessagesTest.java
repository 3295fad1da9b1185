/*
 * Tests the lite message machinery: empty default instances, list-field writes and merges through
 * field offsets, freezing of lists and of the small sorted map, and which messages the lite schema
 * supports. Fields are set directly with UnsafeUtil at offsets found by reflection, which bypasses
 * builders.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class LiteMessagesTest {

    /**
     * Gives the offset of an EventBatch field by its declared name, for direct reads and writes
     * with UnsafeUtil.
     */
    private static long offset(String field) throws NoSuchFieldException {
        return UnsafeUtil.objectFieldOffset(EventBatch.class.getDeclaredField(field));
    }

    @SafeVarargs
    private static <E> ProtobufList<E> list(boolean mutable, E... elements) {
        ProtobufList<E> list = new EmptyProtobufList<>(elements.length);
        list.addAll(Arrays.asList(elements));
        if (!mutable) {
            list.makeImmutable();
        }
        return list;
    }

    /**
     * A minimal field descriptor ordered by number, with a null field type. equals is inherited
     * from Object, so a fresh Field matches a key only in maps that compare keys, such as TreeMap.
     */
    static final class Field implements FieldDescriptor<Field> {
        final int number;
        final boolean repeated;

        Field(int number, boolean repeated) {
            this.number = number;
            this.repeated = repeated;
        }

        @Override
        public FieldType getFieldType() {
            return null;
        }

        @Override
        public int getNumber() {
            return number;
        }

        @Override
        public boolean isRepeated() {
            return repeated;
        }

        @Override
        public int compareTo(Field other) {
            return Integer.compare(number, other.number);
        }
    }

    @Test
    public void defaultInstancesAreEmpty() {
        // The default batch is expected to be the same object from both accessors and from request
        // 6. Its optional fields are unset, its values are zero or empty strings, and its lists
        // have no entries.
        EventBatch batch = EventBatch.getDefaultInstance();
        assertSame(batch, EventBatch.defaultInstance());
        assertSame(batch, batch.dynamicMethod(6));
        assertTrue(EventBatch.newBuilder() instanceof EventBatchBuilder);
        assertFalse(batch.hasTimestamp() || batch.hasOrigin() || batch.getActive());
        assertEquals(0L, batch.getTimestamp());
        assertEquals("", batch.getOrigin());
        assertEquals(0, batch.getBundlesCount() + batch.getEventsCount() + batch.getHeaders().size() + batch.getParamsList().size());
        assertTrue(EntryGroup.getDefaultInstance().getEntriesList().isEmpty());
        assertSame(ItemBundle.getDefaultInstance(), EntryGroup.getDefaultInstance().getItemBundle());
        assertEquals(0, ItemBundle.defaultInstance().getItemsCount());
        assertEquals("", NamedValues.getDefaultInstance().getName());
        assertEquals("", KeyValue.defaultInstance().getKey() + KeyValue.defaultInstance().getValue());
    }

    @Test
    public void setEventCopiesAnImmutableListAndClearParamsEmptiesThem() throws Exception {
        EventBatch batch = new EventBatch();
        Event first = new Event();
        Event second = new Event();
        ProtobufList<Event> events = list(false, first);
        // The event list is frozen and the params list is mutable, so both write paths are
        // covered.
        UnsafeUtil.putObject(offset("events"), batch, events);
        UnsafeUtil.putObject(offset("params"), batch, list(true, new EventParam()));

        EventBatch.setEvent(batch, 0, second);
        EventBatch.clearParams(batch);

        // setEvent is expected to write into a fresh copy and leave the frozen original's element
        // in place. clearParams is expected to leave the params list empty.
        assertSame(second, batch.getEvents(0));
        assertSame(first, events.get(0));
        assertTrue(batch.getParamsList().isEmpty());
    }

    @Test
    public void listFieldsMergeAndBecomeImmutable() throws Exception {
        long params = offset("params");
        EventParam mine = new EventParam();
        EventParam theirs = new EventParam();
        EventBatch message = new EventBatch();
        EventBatch other = new EventBatch();
        ProtobufList<EventParam> immutable = list(false, mine);
        UnsafeUtil.putObject(params, message, immutable);
        UnsafeUtil.putObject(params, other, list(true, theirs));

        // Merging into a frozen list gives a new list holding both sides in order, mine then
        // theirs, while the original keeps its single element.
        ListFieldSchema.LAZY_FACTORY.mergeListAt(params, message, other);
        assertEquals(Arrays.asList(mine, theirs), message.getParamsList());
        assertEquals(1, immutable.size());

        EventBatch empty = new EventBatch();
        ListFieldSchema.LAZY_FACTORY.mergeListAt(params, empty, other);
        // An empty target takes the other message's list object itself. Merging an empty source
        // leaves the target's contents as they were.
        assertSame(other.getParamsList(), empty.getParamsList());
        ListFieldSchema.LAZY_FACTORY.mergeListAt(params, other, new EventBatch());
        assertEquals(Arrays.asList(theirs), other.getParamsList());

        ListFieldSchema.LAZY_FACTORY.makeImmutableListAt(params, message);
        assertFalse(message.getParamsList().isMutable());
        assertThrows(UnsupportedOperationException.class, () -> message.getParamsList().add(theirs));
    }

    @Test
    public void makeImmutableLocksRepeatedFieldsAndTheMap() {
        UnmodifiableSmallSortedMap map = new UnmodifiableSmallSortedMap(2);
        map.entryList.add(new AbstractMap.SimpleEntry<>(new Field(1, true), new ArrayList<>(Arrays.asList("a"))));
        map.entryList.add(new AbstractMap.SimpleEntry<>(new Field(2, false), "single"));
        map.overflowEntries.put(new Field(3, true), new ArrayList<>(Arrays.asList("c")));

        // Freezing is expected to lock repeated values, both in the list and in the overflow map,
        // as unmodifiable lists. Single values are left as they are, and the overflow map itself
        // is locked.
        map.makeImmutable();

        assertTrue(map.isImmutable);
        assertThrows(UnsupportedOperationException.class, () -> ((List) map.entryList.get(0).getValue()).add("b"));
        assertEquals("single", map.entryList.get(1).getValue());
        assertThrows(UnsupportedOperationException.class, () -> ((List) map.overflowEntries.get(new Field(3, true))).add("d"));
        assertThrows(UnsupportedOperationException.class, () -> map.overflowEntries.put(new Field(4, true), "e"));

        // A one-slot map checks that even an empty repeated value gets locked.
        UnmodifiableSmallSortedMap small = new UnmodifiableSmallSortedMap(1);
        small.entryList.add(new AbstractMap.SimpleEntry<>(new Field(1, true), new ArrayList<>()));
        small.makeImmutable();
        assertThrows(UnsupportedOperationException.class, () -> ((List) small.entryList.get(0).getValue()).add("b"));
    }

    @Test
    public void liteSchemaSupportsOnlyExtendableMessages() {
        // ExtendableMessage is supported, while the value from request 3 of a default KeyValue is
        // not, and FULL_SCHEMA is expected to be null.
        assertTrue(SchemaRegistry.LITE_SCHEMA.isSupported(new ExtendableMessage()));
        assertFalse(SchemaRegistry.LITE_SCHEMA.isSupported((MessageInfo) KeyValue.defaultInstance().dynamicMethod(3)));
        assertNull(SchemaRegistry.FULL_SCHEMA);
    }
}
