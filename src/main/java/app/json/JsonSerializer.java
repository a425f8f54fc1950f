package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.LazilyParsedNumber;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.Type;
import java.util.Map;

/**
 * The app's JSON converter. Models are read and written through Gson by their
 * {@code @SerializedName} names; the app's own tree ({@link JsonElement}) is read and written as
 * plain JSON.
 */
public final class JsonSerializer {

    /** Reads and writes the app's JSON tree. An array in a reply has no form in it: it is skipped. */
    static final TypeAdapter<JsonElement> TREE = new TypeAdapter<JsonElement>() {
        @Override
        public void write(JsonWriter out, JsonElement value) throws IOException {
            if (value == null || value instanceof JsonNull) {
                out.nullValue();
            } else if (value instanceof OfferQuery) {
                out.beginObject();
                for (Map.Entry<String, JsonElement> e : ((OfferQuery) value).members.entrySet()) {
                    out.name(e.getKey());
                    write(out, e.getValue());
                }
                out.endObject();
            } else {
                Object v = ((JsonPrimitive) value).value;
                if (v instanceof Boolean) {
                    out.value((Boolean) v);
                } else if (v instanceof Number) {
                    out.value((Number) v);
                } else {
                    out.value((String) v);
                }
            }
        }

        @Override
        public JsonElement read(JsonReader in) throws IOException {
            JsonToken token = in.peek();
            switch (token) {
                case BEGIN_OBJECT:
                    OfferQuery object = new OfferQuery();
                    in.beginObject();
                    while (in.hasNext()) {
                        String name = in.nextName();
                        JsonElement member = read(in);
                        if (member != null) {
                            object.add(name, member);
                        }
                    }
                    in.endObject();
                    return object;
                case STRING:
                    return new JsonPrimitive(in.nextString());
                case NUMBER:
                    return new JsonPrimitive(new LazilyParsedNumber(in.nextString()));
                case BOOLEAN:
                    return new JsonPrimitive(in.nextBoolean());
                case NULL:
                    in.nextNull();
                    return JsonNull.INSTANCE;
                default:
                    in.skipValue();
                    return null;
            }
        }
    };

    private final Gson gson = new GsonBuilder().registerTypeHierarchyAdapter(JsonElement.class, TREE).create();

    /** The JSON text of a tree, with its null members written out. */
    static String treeToString(JsonElement element) {
        try {
            StringWriter text = new StringWriter();
            JsonWriter writer = new JsonWriter(text);
            writer.setLenient(true);
            TREE.write(writer, element);
            return text.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public <T> T fromJson(Class<T> classOfT, String json) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T fromJson(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public Object fromJsonOfType(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public <T> T fromReader(JsonReader reader, Type typeOfT) {
        return gson.fromJson(reader, typeOfT);
    }

    public String toJson(Object src) {
        // The app's own tree (a request built as an OfferQuery) is sent as its JSON text.
        return src instanceof JsonElement ? treeToString((JsonElement) src) : gson.toJson(src);
    }

    public String toJsonString(Object src) {
        // The app's own tree (a request built as an OfferQuery) is sent as its JSON text.
        return src instanceof JsonElement ? treeToString((JsonElement) src) : gson.toJson(src);
    }

    public String serialize(Object src) {
        // The app's own tree (a request built as an OfferQuery) is sent as its JSON text.
        return src instanceof JsonElement ? treeToString((JsonElement) src) : gson.toJson(src);
    }

    public com.google.gson.JsonElement toJsonTree(Object src) {
        return gson.toJsonTree(src);
    }
}
