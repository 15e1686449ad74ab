package app.ui.support;

/**
 * The subscribe sheet's onDismissRequest (UiHelpers4.ComposeStateEffect builds it with kind 1, the
 * only kind the code builds): hides the sheet, as the dismiss of Layouter.SubscribeDialog does.
 */
public final class StateCheckLambda implements kotlin.jvm.functions.Function0, Provider2 {
    public final SubscribeDialogState state;
    public final int kind;

    public StateCheckLambda(SubscribeDialogState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        this.state.setVisible(false);
        return kotlin.Unit.INSTANCE;
    }
}
