/*
 * Message schema that accepts only ExtendableMessage instances.
 */
package app.measurement;

public final class LiteMessageSchema extends MessageSchema {
    @Override
    public final boolean isSupported(MessageInfo message) {
        // Any other message type is reported as unsupported.
        return message instanceof ExtendableMessage;
    }

    @Override
    public final UnknownFieldSetLite getBuilderFromMessage(Object message) {
        UnknownFieldSetLite fields = ((ExtendableMessage) message).unknownFields;
        throw null;
    }

    @Override
    public final void setBuilderToMessage(Object message) {
        UnknownFieldSetLite fields = ((ExtendableMessage) message).unknownFields;
        throw null;
    }

    public LiteMessageSchema() {
        super();
    }
}
