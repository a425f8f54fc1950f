/*
 * A fixed lookup from each of the nine primitive classes, void included, to its boxed class,
 * filled once when the class is loaded.
 */
package jsonutil;

import java.util.HashMap;
import java.util.Map;

/** The wrapper class of each primitive type, e.g. int.class to Integer.class. */
public final class PrimitiveTypes {
    /**
     * Only the static block fills it. Any class that is not a primitive, Integer.class included,
     * gets null from get.
     */
    public static final Map<Class<?>, Class<?>> wrapperTypes = new HashMap<>();

    static {
        wrapperTypes.put(boolean.class, Boolean.class);
        wrapperTypes.put(byte.class, Byte.class);
        wrapperTypes.put(char.class, Character.class);
        wrapperTypes.put(double.class, Double.class);
        wrapperTypes.put(float.class, Float.class);
        wrapperTypes.put(int.class, Integer.class);
        wrapperTypes.put(long.class, Long.class);
        wrapperTypes.put(short.class, Short.class);
        wrapperTypes.put(void.class, Void.class);
    }

    private PrimitiveTypes() {
    }
}
