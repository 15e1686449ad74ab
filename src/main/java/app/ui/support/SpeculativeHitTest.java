/*
 * Holds a deferred, zero-argument call that replays a speculative hit test on a layout
 * coordinator. All its arguments are captured when the object is built and used only when invoke
 * runs.
 */
package app.ui.support;

import kotlin.Unit;

public final class SpeculativeHitTest extends LambdaBase implements Provider2 {
    final LayoutCoordinator this$0;
    final LeaseBase $this_speculativeHit;
    final PacketSink $hitTestSource;
    final long $pointerPosition;
    final NodeChain2 $hitTestResult;
    final int $pointerType;
    final boolean $isInLayer;
    final float $distanceFromEdge;

    public SpeculativeHitTest(LayoutCoordinator coordinator, LeaseBase leaseBase, PacketSink packetSource, long j, NodeChain2 hitTestResult, int i, boolean z, float f) {
        super(0);
        this.this$0 = coordinator;
        this.$this_speculativeHit = leaseBase;
        this.$hitTestSource = packetSource;
        this.$pointerPosition = j;
        this.$hitTestResult = hitTestResult;
        this.$pointerType = i;
        this.$isInLayer = z;
        this.$distanceFromEdge = f;
    }

    @Override
    public final Object invoke() {
        // Looks up the lease for the source's size at call time, not at construction. It then
        // forwards every captured argument with a final false flag and always returns Unit.
        this.this$0.speculativeHit(ComposeUtils4.findLease(this.$this_speculativeHit, this.$hitTestSource.getSize()), this.$hitTestSource, this.$pointerPosition, this.$hitTestResult, this.$pointerType, this.$isInLayer, this.$distanceFromEdge, false);
        return Unit.INSTANCE;
    }
}
