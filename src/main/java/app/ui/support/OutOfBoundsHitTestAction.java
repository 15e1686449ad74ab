/*
 * Deferred hit test packaged as a no-argument function: it captures every hit-test argument at
 * construction and, when invoked, passes them to the owner's hitTest. The layout node to test is
 * looked up only at invoke time from layoutNode and the source's size at that moment, so it
 * reflects the size then, not when the action was made.
 */
package app.ui.support;


import kotlin.jvm.functions.Function0;
public final class OutOfBoundsHitTestAction extends LambdaBase implements Function0 {
    public OutOfBoundsHitTestAction(HitTester hitTester, LeaseBase layoutNode, PacketSink hitTestSource, long pointerPosition, NodeChain2 hitTestResult, int pointerType, boolean isInLayer, float distanceFromEdge, boolean isHitInMinimumTouchTargetBetter) {
        super(0);
        this.owner = hitTester;
        this.layoutNode = layoutNode;
        this.hitTestSource = hitTestSource;
        this.pointerPosition = pointerPosition;
        this.hitTestResult = hitTestResult;
        this.pointerType = pointerType;
        this.isInLayer = isInLayer;
        this.distanceFromEdge = distanceFromEdge;
        this.isHitInMinimumTouchTargetBetter = isHitInMinimumTouchTargetBetter;
    }

    @Override
    public final Object invoke() {
        this.owner.hitTest(AnnotationMap.findLayoutNode(this.layoutNode, this.hitTestSource.getSize()), this.hitTestSource, this.pointerPosition, this.hitTestResult, this.pointerType, this.isInLayer, this.distanceFromEdge, this.isHitInMinimumTouchTargetBetter);
        return Unit.INSTANCE;
    }

    final HitTester owner;
    final LeaseBase layoutNode;
    final PacketSink hitTestSource;
    final long pointerPosition;
    final NodeChain2 hitTestResult;
    final int pointerType;
    final boolean isInLayer;
    final float distanceFromEdge;
    final boolean isHitInMinimumTouchTargetBetter;
}
