/*
 * No-argument callback that reads an ActionOwner's highlight state, click action and consumed
 * flag, then acts on them. It returns Boolean.TRUE on every path.
 */
package app.ui.support;

public final class CancelAction extends LambdaBase implements Provider2 {
    final ActionOwner owner;

    public CancelAction(ActionOwner actionOwner) {
        super(0);
        this.owner = actionOwner;
    }

    @Override
    public final Object invoke() {
        ActionOwner owner = this.owner;
        HighlightState state = owner.highlightState;
        ClickAction lock = owner.action;
        boolean consumed = owner.consumed;
        // Inactive state runs the click action. Active and not consumed disposes a non-null
        // marker. Active and consumed does nothing.
        if (!state.isActive()) {
            ClickAction.run(lock);
        } else if (!consumed) {
            ProfileRuleMarker rulesWriter = state.marker;
            if (rulesWriter != null) {
                ((ScopeHolder) rulesWriter).dispose();
            }
        }
        return Boolean.TRUE;
    }
}
