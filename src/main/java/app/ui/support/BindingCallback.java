/*
 * Marker interface with no members of its own, extending Annotatable2.
 */
package app.ui.support;

public interface BindingCallback extends Annotatable2 {
}
