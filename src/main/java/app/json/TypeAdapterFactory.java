/*
 * Produces a TypeAdapter for a requested type, given the JsonSerializer in use.
 */
package app.json;

import app.typeref.TypeToken;

public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(JsonSerializer gson, TypeToken<T> type);
}
