package app.json;

import java.math.BigInteger;

import app.common.Checks;
import com.google.gson.internal.LazilyParsedNumber;

/** usage: (instanceof Boolean || instanceof Number || instanceof String) */
public final class JsonPrimitive extends JsonElement {

    /**
     * Holds a Boolean, Number or String. setValue turns a Character into a one-char String. The
     * field is public and non-final, so direct assignment skips setValue's checks.
     */
    public Object value;

    /** construct a new {@link JsonPrimitive} for a boolean object */
    public JsonPrimitive(Boolean value) {
        setValue(value);
    }

    /** construct a new {@link JsonPrimitive} for a {@link Number} object */
    public JsonPrimitive(Number value) {
        setValue(value);
    }

    /** construct a new {@link JsonPrimitive} for an {@link Object} */
    public JsonPrimitive(Object value) {
        setValue(value);
    }

    /** construct a new {@link JsonPrimitive} for a {@link String} object */
    public JsonPrimitive(String value) {
        setValue(value);
    }

    /** returns true if instance of an integral type */
    public static boolean isIntegral(JsonPrimitive json) {
        // Only boxed whole-number types and BigInteger count as integral. Strings never do, even
        // if they hold digits.
        if(!(json.value instanceof Number)) return false;
        Number number = (Number) json.value;
        return number instanceof BigInteger
            || number instanceof Long || number instanceof Integer
            || number instanceof Short || number instanceof Byte;
    }

    /** returns this primitive as a boolean, parsing string values */
    public final boolean getAsBoolean() {
        if(value instanceof Boolean) return ((Boolean) value).booleanValue();
        // Every string other than "true" (any case) gives false. So does a null value, because
        // getAsString then returns null.
        return Boolean.parseBoolean(getAsString());
    }

    /** returns this primitive as a number, wrapping string values */
    public final Number getAsNumber() {
        // A Boolean value fails this cast with ClassCastException. A String is wrapped as-is and
        // is not checked here.
        return value instanceof String ? new LazilyParsedNumber((String) value) : (Number) value;
    }

    /** returns this primitive as a string, converting number and boolean values */
    public final String getAsString() {
        if(value instanceof Number) return getAsNumber().toString();
        if(value instanceof Boolean) return ((Boolean) value).toString();
        return (String) value;
    }

    // region default methods

    @Override
    public final boolean equals(Object obj) {
        if(this == obj) return true;
        if(obj == null || getClass() != obj.getClass()) return false;
        JsonPrimitive other = (JsonPrimitive) obj;
        // A null value equals only another null value.
        if(value == null) return other.value == null;
        if(isIntegral(this) && isIntegral(other)) // integral values are compared by their long value
            return getAsNumber().longValue() == other.getAsNumber().longValue();
        // Mixed numeric types compare by double. For example, Integer 1 and Double 1.0 both give
        // 1.0 and are equal. NaN equals NaN here, unlike with ==.
        if(value instanceof Number && other.value instanceof Number) {
            double a = getAsNumber().doubleValue();
            double b = other.getAsNumber().doubleValue();
            return (a == b) || (Double.isNaN(a) && Double.isNaN(b));
        }
        return value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        // Follows equals: all numbers hash by the bits of their double value, with -0.0 taken as
        // 0.0. For example, Integer 5 and Double 5.0 give the same hash.
        if(value == null) return 31;
        if(isIntegral(this)) {
            long value = Double.doubleToLongBits(getAsNumber().doubleValue() + 0.0);
            return (int) (value ^ (value >>> 32));
        }
        if(value instanceof Number) {
            long value = Double.doubleToLongBits(getAsNumber().doubleValue() + 0.0);
            return (int) (value ^ (value >>> 32));
        }
        return value.hashCode();
    }

    // endregion

    // region array for primitives

    public static final Class<?>[] numericTypes = {
        int.class,      long.class,     short.class,    float.class,
        double.class,   byte.class,     boolean.class,  char.class,
        Integer.class,  Long.class,     Short.class,    Float.class,
        Double.class,   Byte.class,     Boolean.class,  Character.class
    };

    // endregion

    // region logical checks

    public final void setValue(Object value) {
        // A char is stored as a one-char String, so it later compares and prints as a string.
        if(value instanceof Character) {
            char c = (char) value;
            value = String.valueOf(c);
        } else {
            // A null argument throws NullPointerException at value.getClass(). Any other value
            // must be a Number, a String, or assignable to an entry of numericTypes.
            Checks.checkArgument(value instanceof Number || value instanceof String || isPrimitiveOuter(value.getClass()));
        }
        this.value = value;
    }

    private static boolean isPrimitiveOuter(Class<?> typeOfSrc) {
        // Boxed values arrive as wrapper classes, so only the wrapper entries, such as
        // Boolean.class, can match them here.
        for(Class<?> type : numericTypes)
            if(type.isAssignableFrom(typeOfSrc)) return true;
        return false;
    }

    // endregion

}
