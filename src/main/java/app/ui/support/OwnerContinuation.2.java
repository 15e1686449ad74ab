/*
 * Continuation that hands control back to its owner's continueFrom when resumed. It keeps the
 * resumed result, a label and three spare slots that continueFrom can use.
 */
package app.ui.support;

public final class OwnerContinuation extends ContinuationBase {
    final SuspendOwner owner;
    Object result;

    Object spill0;

    Object spill1;

    Object spill2;

    int label;

    public OwnerContinuation(SuspendOwner suspendOwner, ContinuationBase continuation) {
        super(continuation);
        this.owner = suspendOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed, while the lower bits keep the state
        // number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.continueFrom(this);
    }
}
