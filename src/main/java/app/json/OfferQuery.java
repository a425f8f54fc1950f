package app.json;

import java.util.LinkedHashMap;

/**
 * A JSON object: named members in the order they were added. Requests are built with it and sent
 * as its string form; a reply body can also be read into it.
 */
public final class OfferQuery extends JsonElement {
    public final LinkedHashMap<String, JsonElement> members = new LinkedHashMap<>();

    /** A null value is kept as JSON null. */
    public void add(String property, JsonElement value) {
        members.put(property, value == null ? JsonNull.INSTANCE : value);
    }

    public void addProperty(String property, String value) {
        add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

    public void addProperty(String property, Number value) {
        add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

    public void addProperty(String property, Boolean value) {
        add(property, value == null ? JsonNull.INSTANCE : new JsonPrimitive(value));
    }

    public void addString(String property, String value) {
        addProperty(property, value);
    }

    public void addNumber(String property, Number value) {
        addProperty(property, value);
    }

    public void put(String property, String value) {
        addProperty(property, value);
    }

    public void put(String property, Number value) {
        addProperty(property, value);
    }

    public void putString(String property, String value) {
        addProperty(property, value);
    }
}
