/*
 * Two-argument function for pointer input. It feeds each PointerInputChange into velocityTracker,
 * then, if owner.rippleAlpha is set, resumes it with a DragDeltaEvent built from the second
 * argument's packed value.
 */
package app.ui.support;

public final class VelocityUpdateAction extends LambdaBase implements Function2 {
    final VelocityState velocityTracker;
    final RippleNode owner;

    public VelocityUpdateAction(RippleNode node, VelocityState tracker) {
        super(2);
        this.velocityTracker = tracker;
        this.owner = node;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        PointerInputChange change = (PointerInputChange) p1;
        long uptime = ((FloatPacking) p2).packedValue;
        // The tracker is updated first, so it already includes this change when the callback runs.
        UiHelpers2.updateVelocityTracker(velocityTracker, change);
        Continuation3 callback = owner.rippleAlpha;
        // With no callback only the tracker is updated; Unit.INSTANCE is returned either way.
        if (callback != null) {
            callback.resume(new DragDeltaEvent(uptime));
        }
        return Unit.INSTANCE;
    }
}
