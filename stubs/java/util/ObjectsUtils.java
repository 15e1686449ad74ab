// Stand-in for the object helpers the code imports as util.ObjectsUtils (from a utility library not served
// by Maven Central). Only the member the code calls is here.
package util;

import java.util.Objects;

public final class ObjectsUtils {
    private ObjectsUtils() {
    }

    /** Null-safe equality: two nulls are equal, a null and a non-null are not. */
    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
