/*
 * Holds just a public static instance field and no behavior.
 */
package app.util;

public final class InstanceHolder {
    public static InstanceHolder instance;
}
