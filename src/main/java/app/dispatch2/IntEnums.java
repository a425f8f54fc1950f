package app.dispatch2;

/** Int-coded enums (codes from 1): the ordinal of a code. */
public final class IntEnums {
    private IntEnums() {
    }

    public static int ordinal(int code) {
        return code - 1;
    }
}
