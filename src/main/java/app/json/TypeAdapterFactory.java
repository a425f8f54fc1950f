package app.json;

import app.typeref.TypeToken;

/**
 * Builds an adapter for the given type token, with the Gson instance passed in.
 */
public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
