/*
 * Lets an object turn itself into a JsonElement through toElement.
 */
package app.json;

public interface JsonElementSupplier<T> {
    JsonElement toElement();
}
