/*
 * A one-argument function that takes a DrawScope and draws with the stored highlight color when
 * the state is focused or pressed, and draws nothing otherwise; it always returns Unit.INSTANCE.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class HighlightDrawer extends LambdaBase implements Function1 {
    final HighlightState $state;
    final long $autofillHighlightColor;

    public HighlightDrawer(HighlightState highlightHandler, long autofillHighlightColor) {
        super(1);
        this.$state = highlightHandler;
        this.$autofillHighlightColor = autofillHighlightColor;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope contentScope = (DrawScope) obj;
        // Both flags are read on each invocation, and pressedState is read only when focusedState
        // is false.
        if ((Boolean) ((BooleanState) this.$state.focusedState).getValue() || (Boolean) ((BooleanState) this.$state.pressedState).getValue()) {
            DrawScope.drawPathDefaults(contentScope, this.$autofillHighlightColor, 0L, 0L, 0.0f, null, null, 126);
        }
        return Unit.INSTANCE;
    }
}
