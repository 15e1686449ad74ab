/*
 * Single-method function from a T to an R, usable as a lambda target.
 */
package app.ui.support;

public interface ValueMapper2<T, R> {
    R apply(T t);
}
