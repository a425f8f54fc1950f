package app.json;

/** The JSON null value of the app's tree. */
public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    private JsonNull() {
    }
}
