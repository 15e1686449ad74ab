/*
 * Single-method mapping from one object to another, usable as a lambda.
 */
package app.ui.support;

public interface ValueMapper {
    Object apply(Object object);
}
