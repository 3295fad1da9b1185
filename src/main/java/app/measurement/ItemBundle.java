/*
 * Message type that holds a single repeated list of NamedValues items, with a default instance
 * registered when the class loads.
 */
package app.measurement;

import java.util.List;

public final class ItemBundle extends GeneratedMessageLite<ItemBundle, MessageBuilder> implements MessageLiteOrBuilder {
    private static final ItemBundle DEFAULT_INSTANCE;
    /**
     * Starts as the shared empty list, so a fresh bundle reports zero items.
     */
    private ProtobufList<NamedValues> items = (ProtobufList<NamedValues>) (ProtobufList) EmptyProtobufList.EMPTY_LIST;

    public final int getItemsCount() {
        return this.items.size();
    }

    public final List<NamedValues> getItemsList() {
        return this.items;
    }

    static {
        ItemBundle instance = new ItemBundle();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ItemBundle.class, instance);
    }

    public static ItemBundle getDefaultInstance() {
        return ItemBundle.DEFAULT_INSTANCE;
    }

    /**
     * Returns the same object as getDefaultInstance.
     */
    public static ItemBundle defaultInstance() {
        return ItemBundle.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Selects by method minus one, the same as the other message types: 3 gives the field
        // layout and 4 a builder; anything else returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(ItemBundle.DEFAULT_INSTANCE, "", new Object[]{"", NamedValues.class});
            case 3:
                return new ItemBundle();
            case 4:
                // The builder arguments differ from type to type and are passed through unchanged.
                return new MessageBuilder(3, 0);
            case 5:
                return ItemBundle.DEFAULT_INSTANCE;
            default:
        }
        return null;
    }
}
