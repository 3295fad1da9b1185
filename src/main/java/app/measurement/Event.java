/*
 * An empty message type whose default instance is created and registered in the shared registry
 * when the class loads. It answers its basic operations through a numbered dispatcher.
 */
package app.measurement;

public final class Event extends GeneratedMessageLite<Event, MessageBuilder> implements MessageLiteOrBuilder {
    private static final Event DEFAULT_INSTANCE;

    static {
        Event instance = new Event();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(Event.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // Request numbers are shifted down by one. 1 gives the byte 1, 2 gives null, 3 gives
        // message info with an empty description, 4 a new instance, 5 a new builder, 6 the default
        // instance, and any other number gives null.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new RawMessageInfo(Event.DEFAULT_INSTANCE, "", new Object[0]);
            }
            case 3: {
                return new Event();
            }
            case 4: {
                return new MessageBuilder();
            }
            case 5: {
                return Event.DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
