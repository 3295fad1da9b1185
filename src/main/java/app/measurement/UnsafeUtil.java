/*
 * Reads and writes object fields by memory offset through sun.misc.Unsafe. The Unsafe instance is
 * taken once, at class load, from its private theUnsafe field by reflection.
 */
package app.measurement;

import java.lang.reflect.Field;
import sun.misc.Unsafe;

public final class UnsafeUtil {
    private static final Unsafe UNSAFE;

    static {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            // If that field cannot be read, the class fails to initialize, and any later use of it
            // raises NoClassDefFoundError.
            throw new ExceptionInInitializerError(e);
        }
    }

    public static long objectFieldOffset(Field field) {
        return UnsafeUtil.UNSAFE.objectFieldOffset(field);
    }

    public static Object getObject(long offset, Object object) {
        return UnsafeUtil.UNSAFE.getObject(object, offset);
    }

    public static void putObject(long offset, Object object, Object value) {
        UnsafeUtil.UNSAFE.putObject(object, offset, value);
    }
}
