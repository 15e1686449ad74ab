/*
 * Single-method boolean test, so a lambda or method reference can implement it.
 */
package github.tornaco.android.thanos.core.util.function;

/**
 * Tests a value of type T.
 */
public interface Predicate<T> {
    boolean test(T t);
}
