/*
 * Tracks one attached TextInputModifierNode and forwards start and reset lifecycle events to the
 * DefaultProfileRuleMarker read from that node's composition local under NODE_KEY.
 */
package app.ui.support;

public abstract class LegacyTextInputAdapter implements LayoutCallbacks {
    public TextInputModifierNode textInputModifierNode;

    /**
     * A node other than the expected one is reported through ErrorReporter, but the field is
     * cleared in either case.
     */
    public final void detachNode(TextInputModifierNode node) {
        if (this.textInputModifierNode != node) {
            ErrorReporter.reportIllegalState("Expected textInputModifierNode to be " + node + " but was " + this.textInputModifierNode);
        }
        this.textInputModifierNode = null;
    }

    @Override
    public final void onStart() {
        // Nothing happens when no node is attached or the node has no marker; otherwise the marker
        // is resumed.
        TextInputModifierNode textInputModifierNode = this.textInputModifierNode;
        if (textInputModifierNode != null) {
            ProfileRuleMarker profileRuleMarker = (ProfileRuleMarker)ComposeUtils.readCompositionLocal(textInputModifierNode, ModifierKeys.NODE_KEY);
            if (profileRuleMarker != null) {
                ((DefaultProfileRuleMarker) profileRuleMarker).onResume();
            }
        }
    }


    @Override
    public final void onReset() {
        // Uses the same lookup as onStart, but disposes the marker instead of resuming it.
        TextInputModifierNode textInputModifierNode = this.textInputModifierNode;
        if (textInputModifierNode != null) {
            ProfileRuleMarker profileRuleMarker = (ProfileRuleMarker)ComposeUtils.readCompositionLocal(textInputModifierNode, ModifierKeys.NODE_KEY);
            if (profileRuleMarker != null) {
                ((DefaultProfileRuleMarker) profileRuleMarker).dispose();
            }
        }
    }
}
