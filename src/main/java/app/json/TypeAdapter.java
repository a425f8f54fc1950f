package app.json;

import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

/**
 * Converts between T and exactly one JSON value. read and write may both handle null.
 */
public abstract class TypeAdapter<T> {

    /**
     * Writes one JSON value (an array, object, string, number, boolean or null)
     * for {@code value}.
     * @param out the stream to write to
     * @param value the Java object to write. May be null.
     */
    public abstract void write(JsonWriter out, T value) throws IOException;

    /**
     * Reads one JSON value (an array, object, string, number, boolean or null)
     * and converts it to a Java object. Returns the converted object.
     * @param in the stream to read from
     * @return the converted Java object. May be null.
     */
    public abstract T read(JsonReader in) throws MalformedJsonException, MalformedURLException, UnknownHostException;

}
