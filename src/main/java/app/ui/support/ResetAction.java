/*
 * Supplies a no-argument callback that resumes the ripple node's pending continuation with
 * DragCancelled, then returns Unit.
 */
package app.ui.support;

public final class ResetAction extends LambdaBase implements Provider2 {
    final RippleNode rippleNode;

    public ResetAction(RippleNode rippleNode) {
        super(0);
        this.rippleNode = rippleNode;
    }

    @Override
    public final Object invoke() {
        Continuation3 continuation3 = this.rippleNode.rippleAlpha;
        // The continuation may be absent, and then nothing is resumed.
        if (continuation3 != null) {
            continuation3.resume(DragCancelled.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
