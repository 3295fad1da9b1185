/*
 * Message info holding a default instance, a description string and an object array, all stored as
 * given.
 */
package app.measurement;

public final class RawMessageInfo implements MessageInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(Object defaultInstance, String info, Object[] objects) {
        super();
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
