package jsonreader;

import app.json.JsonElement;

import com.google.gson.stream.JsonReader;

import java.io.StringReader;

/** Reads a JSON tree element as a stream, so a model can be read from one part of a reply. */
public final class JsonTreeReader extends JsonReader {
    public JsonTreeReader(JsonElement element) {
        super(new StringReader(element.toString()));
    }
}
