/*
 * Holds the constant VALUE of 0; loading the class also calls getClassLoader on it.
 */
package app.auth;

public final class ClassLoaderHolder {
    public static final int VALUE;

    static {
        VALUE = 0;
        ClassLoaderHolder.class.getClassLoader();
    }
}
