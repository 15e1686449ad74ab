/*
 * Makes isValid return false for every implementer that does not override it.
 */
package app.ui.support;

public interface DefaultFalseFlag extends SpanResolver {

    @Override
    default boolean isValid() {
        return false;
    }
}
