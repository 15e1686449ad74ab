/*
 * One-argument callback that asks the given focus source to move focus in the direction this
 * lambda holds.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class FocusMoveLambda extends LambdaBase implements Function1 {
    final FocusDirection focusDirection;

    public FocusMoveLambda(FocusDirection focusDirection) {
        super(1);
        this.focusDirection = focusDirection;
    }

    @Override
    public final Object invoke(Object obj) {
        // Throws ClassCastException if the argument is not a FocusSource; the result of moveFocus
        // is returned unchanged.
        return ((FocusSource) obj).moveFocus(focusDirection.OooO00o);
    }
}
