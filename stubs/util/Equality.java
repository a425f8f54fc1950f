// Stand-in: the Play services helper (Objects.equal) that the library copy in app/auth calls
// under this name: null-safe equality.
package util;

import java.util.Objects;

public final class Equality {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
