/*
 * Message type made of two strings, key and value, with a default instance registered when the
 * class loads.
 */
package app.measurement;

public final class KeyValue extends GeneratedMessageLite<KeyValue, MessageBuilder> implements MessageLiteOrBuilder {
    private static final KeyValue DEFAULT_INSTANCE;
    private int bitField0;
    private String key;
    private String value;

    static {
        KeyValue instance = new KeyValue();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(KeyValue.class, instance);
    }

    public KeyValue() {
        super();
        // Both strings start empty rather than null, so the getters never return null for a new
        // message.
        this.key = "";
        this.value = "";
    }

    public final String getKey() {
        return this.key;
    }

    public final String getValue() {
        return this.value;
    }

    public static KeyValue defaultInstance() {
        return KeyValue.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Selects by method minus one: 3 gives a layout of three entries and 5 the default
        // instance; anything else returns null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new RawMessageInfo(KeyValue.DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            }
            case 3: {
                return new KeyValue();
            }
            case 4: {
                // The only message type here whose builder is made with the no-argument
                // constructor.
                return new MessageBuilder();
            }
            case 5: {
                return KeyValue.DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
