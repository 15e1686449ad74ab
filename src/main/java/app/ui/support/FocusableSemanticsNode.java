/*
 * Marks the semantics as focusable from the view's hasFocusable, but only while the node is
 * attached.
 */
package app.ui.support;

public final class FocusableSemanticsNode extends ModifierNodeBase implements ProfileListener {
    public FocusableSemanticsNode() {
    }

    @Override
    public final void applySemantics(SemanticsConfig semanticsConfiguration) {
        // The short-circuit stops requireView from being called when the node is detached.
        semanticsConfiguration.setFocusable(node.isAttached && CurrentTimeSource.requireView(this).hasFocusable());
    }
}
