/*
 * Loads a class by name, creates it with its no-argument constructor and returns it as a
 * GlideModule. Every failure is raised as an unchecked exception that keeps the cause.
 */
package glide;

import com.bumptech.glide.module.GlideModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Creates a {@link GlideModule} from its class name by reflection.
 */
@Deprecated
public final class GlideModuleLoader {

    public static GlideModule instantiate(String className) {
        Class<?> clazz;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // A misspelled or removed class name ends here as IllegalArgumentException.
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
        Object result = null;
        try {
            // getDeclaredConstructor also finds a non-public constructor, but accessibility is not
            // changed, so calling a private one fails as IllegalAccessException.
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            result = constructor.newInstance();
        } catch (InstantiationException e) {
            throwInstantiationError(clazz, e);
        } catch (IllegalAccessException e) {
            throwInstantiationError(clazz, e);
        } catch (NoSuchMethodException e) {
            throwInstantiationError(clazz, e);
        } catch (InvocationTargetException e) {
            throwInstantiationError(clazz, e);
        }
        // A class that can be created but does not implement GlideModule ends here, and its
        // toString goes into the message.
        if (!(result instanceof GlideModule)) {
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + result);
        }
        return (GlideModule) result;
    }

    /**
     * Always throws, so none of the catch blocks above carries on to the type check.
     */
    public static void throwInstantiationError(Class<?> clazz, ReflectiveOperationException e) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + clazz, e);
    }
}
