/*
 * Abstract operations a schema provides: checking whether it supports a message, and getting or
 * setting a message's builder.
 */
package app.measurement;

public abstract class MessageSchema<T> {
    public abstract boolean isSupported(MessageInfo message);

    public abstract Object getBuilderFromMessage(Object message);

    public abstract void setBuilderToMessage(Object message);
}
