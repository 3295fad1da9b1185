/*
 * Base for the message types. Subclasses answer numbered requests through dynamicMethod and
 * register their default instance in one map shared by every message class.
 */
package app.measurement;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageLite<M, B> {
    private static final Map<Class<?>, Object> defaultInstanceMap = new ConcurrentHashMap<>();

    public static <T> void registerDefaultInstance(Class<T> type, T defaultInstance) {
        GeneratedMessageLite.defaultInstanceMap.put(type, defaultInstance);
    }

    public static <E> ProtobufList<E> mutableCopyOf(ProtobufList<E> list) {
        int size = list.size();
        // An empty list gets room for 10; otherwise the capacity doubles, so five elements give a
        // copy sized for 10.
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    @SuppressWarnings("unchecked")
    public final B createBuilder() {
        return (B) this.dynamicMethod(5);
    }

    public abstract Object dynamicMethod(int method);

    public static class Builder {
    }
}
