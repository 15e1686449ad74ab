/*
 * Single-method mapping type, so a lambda or method reference can implement it.
 */
package github.tornaco.android.thanos.core.util.function;

/**
 * Maps a value of type T to one of type R.
 */
public interface Function<T, R> {
    R apply(T t);
}
