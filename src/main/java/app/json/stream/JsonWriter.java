/*
 * Wraps a Gson JsonWriter around the given Writer; nullValue writes a JSON null through it and
 * returns this for chaining.
 */
package app.json.stream;

import java.io.IOException;
import java.io.Writer;

/** Writes JSON through Gson's writer. */
public class JsonWriter {
    public final com.google.gson.stream.JsonWriter out;

    public JsonWriter(Writer writer) {
        out = new com.google.gson.stream.JsonWriter(writer);
    }

    public JsonWriter nullValue() throws IOException {
        out.nullValue();
        return this;
    }
}
