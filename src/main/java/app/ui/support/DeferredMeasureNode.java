/*
 * A layout node that flags itself when layout changes and can report a rectangle in its owner's
 * coordinates. operate runs an OperateBlock as a suspending call, together with a BoundsCalculator
 * built from the same coordinates and bounds provider.
 */
package app.ui.support;

public final class DeferredMeasureNode extends LeaseBase implements SuspendingOperation, LayoutAwareNode {
    public ViewResponder delegate;
    public boolean pendingUpdate;

    @Override
    public final void onLayoutChanged(PackedValue packedValue) {
        this.pendingUpdate = true;
    }

    @Override
    public final boolean shouldSkipMeasure() {
        return false;
    }

    @Override
    public final Object operate(NodeCoordinates coordinates, LayoutBoundsProvider layoutBoundsProvider, ContinuationImpl2 continuation) {
        BoundsCalculator boundsCalculator = new BoundsCalculator(this, coordinates, layoutBoundsProvider);
        Object result = AppLogger.awaitSuspend(new OperateBlock(this, coordinates, layoutBoundsProvider, boundsCalculator, null), continuation);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; any completed result is
        // reported as Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static final Rect2 measureIfAttached(DeferredMeasureNode deferredMeasureNode, PackedValue packedValue, Provider2 provider2) {
        // Returns null unless the node is attached, an update is pending, the packed value is
        // valid and the provider yields a rectangle; that rectangle is then shifted by the owner's
        // measured top-left.
        if (deferredMeasureNode.isAttached && deferredMeasureNode.pendingUpdate) {
            NodeCoordinates owner = Layouter.findOwner(deferredMeasureNode);
            PackedValue validValue = packedValue.isValid() ? packedValue : null;
            if (validValue != null) {
                Rect2 rect = (Rect2) provider2.invoke();
                if (rect != null) {
                    return rect.translate(owner.measure(validValue, false).topLeftPacked());
                }
            }
        }
        return null;
    }
}
