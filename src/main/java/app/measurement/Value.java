package app.measurement;

public final class Value extends GeneratedMessageLite<Value, MessageBuilder> implements MessageLiteOrBuilder {
    private static final Value DEFAULT_INSTANCE;

    static {
        Value instance = new Value();
        DEFAULT_INSTANCE = instance;
        // Registered during class loading, so Value's default exists before any lookup.
        GeneratedMessageLite.registerDefaultInstance(Value.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Codes start at 1: 1 returns byte 1, 3 message info, 4 a new Value, 5 a builder, 6 the
        // default; unknown codes return null.
        switch (method - 1) {
            case 0: {
                return Byte.valueOf(((byte) 1));
            }
            case 1: {
                return null;
            }
            case 2: {
                return new RawMessageInfo(Value.DEFAULT_INSTANCE, "", new Object[0]);
            }
            case 3: {
                return new Value();
            }
            case 4: {
                return new MessageBuilder();
            }
            case 5: {
                return Value.DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
