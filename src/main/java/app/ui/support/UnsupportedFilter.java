/*
 * A base IndexedElement whose matches method is final and throws UnsupportedOperationException on
 * every call, whatever the argument.
 */
package app.ui.support;

public abstract class UnsupportedFilter implements IndexedElement {
    @Override
    public final boolean matches(Object obj) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
