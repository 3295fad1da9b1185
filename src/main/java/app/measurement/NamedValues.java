/*
 * Message type that pairs a name string with a repeated list of Value entries, and registers a
 * default instance when the class loads.
 */
package app.measurement;

import java.util.List;

public final class NamedValues extends GeneratedMessageLite<NamedValues, MessageBuilder> implements MessageLiteOrBuilder {
    private static final NamedValues DEFAULT_INSTANCE;
    private int bitField0;
    private String name = "";
    /**
     * Starts with an empty name and the shared empty list, so the getters return non-null values
     * for a new message.
     */
    private ProtobufList<Value> values = (ProtobufList<Value>) (ProtobufList) EmptyProtobufList.EMPTY_LIST;

    static {
        NamedValues instance = new NamedValues();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(NamedValues.class, instance);
    }

    public static NamedValues getDefaultInstance() {
        return NamedValues.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Selects by method minus one, like the other message types; any value outside 1 to 6
        // returns null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // Field layout; Value.class gives the element type of the values list.
                return new RawMessageInfo(NamedValues.DEFAULT_INSTANCE, "", new Object[]{"", "", "", Value.class});
            }
            case 3: {
                return new NamedValues();
            }
            case 4: {
                return new MessageBuilder(4, 0);
            }
            case 5: {
                return NamedValues.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public final String getName() {
        return this.name;
    }

    public final List<Value> getValuesList() {
        return this.values;
    }
}
