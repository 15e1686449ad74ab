/*
 * Declares a final BindingBase subtype that adds no members.
 */
package app.ui.support;

public final class EmptyNode extends BindingBase {
}
