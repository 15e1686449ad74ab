/*
 * Coroutine continuation for PressRippleNode.handlePressInteraction. It holds the suspended call's
 * label and saved locals, and on resumption stores the result and re-enters that method, passing
 * itself.
 */
package app.ui.support;


import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
public final class ContinuationImpl2
extends ContinuationImpl {
    Object result;
    Object savedLocal0;
    Object savedLocal1;
    Object savedLocal2;
    int label;
    final PressRippleNode rippleNode;

    public ContinuationImpl2(
        final PressRippleNode invocation,
        final Continuation continuation) {
        super(continuation);
        this.rippleNode = invocation;
    }

    @Override
    public final Object invokeSuspend(
        final Object result
    ) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as resumed, the flag Kotlin
        // suspend state machines check before reading the saved label.
        this.label |= Integer.MIN_VALUE;
        return PressRippleNode
            .handlePressInteraction(
                this.rippleNode,
                null,
                this
            );
    }
}
