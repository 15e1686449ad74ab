/*
 * Pair of values that matches two objects when each equals first() and second() in order.
 */
package app.ui.support;

public interface PairMatcher {
    Object first();

    default boolean matches(Object obj, Object obj2) {
        return obj.equals(first()) && obj2.equals(second());
    }

    Object second();
}
