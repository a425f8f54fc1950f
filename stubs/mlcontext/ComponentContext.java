package mlcontext;

import java.util.HashMap;

/** Stand-in for the face detection library (ML Kit is not served on Maven Central): hands out one shared instance of each component class. */
public final class ComponentContext {
    public static ComponentContext instance;
    public final HashMap<Class<?>, Object> components = new HashMap<>();

    public static synchronized ComponentContext getInstance() {
        if (instance == null) {
            instance = new ComponentContext();
        }
        return instance;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            components.put(type, component);
        }
        return (T) component;
    }
}
