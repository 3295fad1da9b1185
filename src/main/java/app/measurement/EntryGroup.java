/*
 * Message type that holds a repeated list of Value entries and an optional ItemBundle, with one
 * shared default instance registered when the class loads.
 */
package app.measurement;

import java.util.List;

public final class EntryGroup extends GeneratedMessageLite<EntryGroup, MessageBuilder> implements MessageLiteOrBuilder {
    private static final EntryGroup DEFAULT_INSTANCE;
    private int bitField0;
    private ProtobufList<Value> entries;
    private ItemBundle itemBundle;

    static {
        EntryGroup instance = new EntryGroup();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EntryGroup.class, instance);
    }

    public EntryGroup() {
        super();
        // Starts with the shared empty list, so a new message allocates no list of its own until
        // one is assigned.
        this.entries = (ProtobufList<Value>) (ProtobufList) EmptyProtobufList.EMPTY_LIST;
    }

    public static EntryGroup getDefaultInstance() {
        return EntryGroup.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Selects by method minus one: 1 gives the byte 1, 2 gives null, 3 the field layout, 4 a
        // new message, 5 a new builder and 6 the default instance; anything else returns null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Field layout; Value.class names the element type of the repeated entries.
                return new RawMessageInfo(EntryGroup.DEFAULT_INSTANCE, "", new Object[]{"", "", Value.class, ""});
            }
            case 3: {
                return new EntryGroup();
            }
            case 4: {
                return new MessageBuilder(5, 0);
            }
            case 5: {
                return EntryGroup.DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public final List<Value> getEntriesList() {
        return this.entries;
    }

    public final ItemBundle getItemBundle() {
        // Falls back to the ItemBundle default instance, so callers get a non-null bundle even
        // when none is set.
        ItemBundle bundle = this.itemBundle == null ? ItemBundle.getDefaultInstance() : this.itemBundle;
        return bundle;
    }
}
