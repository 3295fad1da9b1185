/*
 * A message type with no fields. Its single default instance is built and put in the shared
 * registry at class load, and dynamicMethod hands out that instance, fresh copies, builders or
 * message info on request.
 */
package app.measurement;

public final class EventParam extends GeneratedMessageLite<EventParam, MessageBuilder> implements MessageLiteOrBuilder {
    private static final EventParam DEFAULT_INSTANCE;

    static {
        EventParam instance = new EventParam();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EventParam.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method) {
        // After the shift, case 0 is request 1. So request 5 gives a new MessageBuilder, as
        // createBuilder expects, and request 6 gives the registered default instance.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                return new RawMessageInfo(EventParam.DEFAULT_INSTANCE, "", new Object[0]);
            }
            case 3: {
                return new EventParam();
            }
            case 4: {
                return new MessageBuilder();
            }
            case 5: {
                return EventParam.DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
