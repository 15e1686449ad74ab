/*
 * No-argument action that, when invoked, removes its captured node from its captured snapshot
 * tracker.
 */
package app.ui.support;

public final class PointerInputNodeAction extends LambdaBase implements Provider2 {
    final SnapshotTracker tracker;
    final LeaseBase node;

    @Override
    public final Object invoke() {
        tracker.removeNode(node);
        return Unit.INSTANCE;
    }

    public PointerInputNodeAction(SnapshotTracker tracker, LeaseBase node) {
        super(0);
        this.tracker = tracker;
        this.node = node;
    }
}
