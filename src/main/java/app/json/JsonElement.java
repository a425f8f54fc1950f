package app.json;

/**
 * A JSON value of the app's own tree: an object ({@link OfferQuery}), a {@link JsonPrimitive} or
 * {@link JsonNull}. Its string form is its JSON text.
 */
public abstract class JsonElement {

    @Override
    public String toString() {
        return JsonSerializer.treeToString(this);
    }
}
