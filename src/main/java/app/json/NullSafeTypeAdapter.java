/*
 * Wraps another TypeAdapter so JSON nulls are handled here and only non-null values reach the
 * delegate. Reading consumes a null token and returns null, and writing emits a JSON null for a
 * null value.
 */
package app.json;

import app.json.stream.JsonReader;
import app.json.stream.JsonWriter;

import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.UnknownHostException;

public final class NullSafeTypeAdapter extends TypeAdapter<Object> {

    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(JsonReader input) throws MalformedJsonException, MalformedURLException, UnknownHostException {
        // 9 marks a JSON null as the next token
        if(input.peek() == 9) {
            input.nextNull();
            return null;
        }
        return delegate.read(input);
    }

    @Override
    public final void write(JsonWriter out, Object value)
            throws IOException {
        // Null never reaches delegate.write, so delegates need not handle it.
        if(value == null) out.nullValue();
        else delegate.write(out, value);
    }

}
