package app.json.stream;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads JSON tokens through Gson's reader. {@link #peek} gives the next token as a number: its
 * place in Gson's JsonToken plus one (1 BEGIN_ARRAY ... 9 NULL, 10 END_DOCUMENT).
 */
public class JsonReader {
    public final com.google.gson.stream.JsonReader in;

    public JsonReader(Reader reader) {
        in = new com.google.gson.stream.JsonReader(reader);
    }

    public int peek() throws MalformedJsonException {
        try {
            return in.peek().ordinal() + 1;
        } catch (IOException e) {
            throw malformed(e);
        }
    }

    public void nextNull() throws MalformedJsonException {
        try {
            in.nextNull();
        } catch (IOException e) {
            throw malformed(e);
        }
    }

    static MalformedJsonException malformed(IOException e) {
        if (e instanceof MalformedJsonException) {
            return (MalformedJsonException) e;
        }
        MalformedJsonException m = new MalformedJsonException(e.getMessage());
        m.initCause(e);
        return m;
    }
}
