/*
 * One-argument lambda that captures a focus direction and, when given a FocusSource, returns the
 * result of moving focus in that direction.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
public final class FocusDirectionFunction extends Lambda implements Function1 {
    final int focusDirection;

    public FocusDirectionFunction(int i) {
        super(1);
        this.focusDirection = i;
    }

    @Override
    public final Object invoke(Object focusDirection) {
        return ((FocusSource) focusDirection).moveFocus(this.focusDirection);
    }
}
