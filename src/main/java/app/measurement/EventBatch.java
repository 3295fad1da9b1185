/*
 * Message type for a batch of events: repeated events, parameters, headers and entry groups, plus
 * timestamp, origin, label, flags and an active switch. Each list starts as the shared empty list
 * and is copied before its first write, and presence of the timestamp and origin is tracked as
 * bits in bitField0. Builders come from the default instance registered at class load.
 */
package app.measurement;

import java.util.List;

public final class EventBatch extends GeneratedMessageLite<EventBatch, EventBatchBuilder> implements MessageLiteOrBuilder {
    private static final EventBatch DEFAULT_INSTANCE;
    private int bitField0;
    private boolean active;
    private long timestamp;
    /**
     * Every list field starts as the one shared immutable empty list; a writer must copy it before
     * changing it, as setEvent does.
     */
    private ProtobufList<EntryGroup> bundles = (ProtobufList<EntryGroup>) (ProtobufList) EmptyProtobufList.EMPTY_LIST;
    private ProtobufList<Event> events = (ProtobufList<Event>) (ProtobufList) EmptyProtobufList.EMPTY_LIST;
    private int flags;
    private ProtobufList<KeyValue> headers = (ProtobufList<KeyValue>) (ProtobufList) EmptyProtobufList.EMPTY_LIST;
    private String label = "";
    private ProtobufList<EventParam> params = (ProtobufList<EventParam>) (ProtobufList) EmptyProtobufList.EMPTY_LIST;
    private String origin = "";

    public final int getBundlesCount() {
        return this.bundles.size();
    }

    public final List<EntryGroup> getBundlesList() {
        return this.bundles;
    }

    public final boolean hasTimestamp() {
        // Bit 1 marks the timestamp as present and bit 2 the origin; with bitField0 equal to 2,
        // hasTimestamp is false and hasOrigin is true.
        return (this.bitField0 & 1) != 0;
    }

    public final boolean hasOrigin() {
        return (this.bitField0 & 2) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final ProtobufList getHeaders() {
        return this.headers;
    }

    /**
     * Copy-on-write: a frozen list, such as the shared empty list, is first replaced by a mutable
     * copy, so the replacement never touches another message's list.
     */
    public static void setEvent(EventBatch batch, int index, Event event) {
        ProtobufList<Event> events = batch.events;
        boolean mutable = events.isMutable();
        if (!mutable) {
            batch.events = GeneratedMessageLite.mutableCopyOf(events);
        }
        batch.events.set(index, event);
    }

    public static void clearParams(EventBatch batch) {
        // Resets to the shared empty list instead of clearing in place, so a list that other
        // messages also reference is left as it was.
        batch.params = (ProtobufList<EventParam>) (ProtobufList) EmptyProtobufList.EMPTY_LIST;
    }

    static {
        EventBatch instance = new EventBatch();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EventBatch.class, instance);
    }

    public static EventBatchBuilder newBuilder() {
        // Builders start from the default instance, so a new batch begins with every field empty.
        return (EventBatchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventBatch defaultInstance() {
        return EventBatch.DEFAULT_INSTANCE;
    }

    public static EventBatch getDefaultInstance() {
        return EventBatch.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        String empty;
        Object[] objects;
        // Same dispatch as the other message types, except that case 4 returns an
        // EventBatchBuilder.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                empty = "";
                // Field layout of 14 entries; the classes at indexes 5, 7, 9 and 13 give the
                // element types of the headers, events, params and bundles lists.
                objects = new Object[14];
                objects[0] = empty;
                objects[1] = empty;
                objects[2] = empty;
                Class keyValueClass = KeyValue.class;
                objects[3] = empty;
                objects[4] = empty;
                objects[5] = keyValueClass;
                objects[6] = empty;
                objects[7] = Event.class;
                Class paramClass = EventParam.class;
                objects[8] = empty;
                objects[9] = paramClass;
                objects[10] = empty;
                objects[11] = empty;
                objects[12] = empty;
                objects[13] = EntryGroup.class;
                return new RawMessageInfo(EventBatch.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new EventBatch();
            case 4:
                return new EventBatchBuilder();
            case 5:
                return EventBatch.DEFAULT_INSTANCE;
            default:
        }
        return null;
    }

    public final ProtobufList getParamsList() {
        return this.params;
    }

    public final boolean getActive() {
        return this.active;
    }

    public final String getOrigin() {
        return this.origin;
    }

    public final Event getEvents(int index) {
        return this.events.get(index);
    }

    public final int getEventsCount() {
        return this.events.size();
    }
}
