package app.measurement;

public final class SchemaRegistry {
    public static final LiteMessageSchema LITE_SCHEMA = new LiteMessageSchema();
    public static final MessageSchema<?> FULL_SCHEMA;

    static {
        MessageSchema schema = null;
        try {
            schema = (MessageSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // The full schema is optional; it stays null when it cannot be loaded.
        }

        FULL_SCHEMA = schema;
    }
}
