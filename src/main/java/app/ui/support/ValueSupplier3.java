/*
 * Supplies a ValueHolder each time get is called.
 */
package app.ui.support;

public interface ValueSupplier3 {
    ValueHolder get();
}
