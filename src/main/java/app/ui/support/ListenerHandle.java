package app.ui.support;

import java.util.List;

public final class ListenerHandle {
    public final LambdaBase content;

    /**
     * The function must be a LambdaBase, or the cast throws here rather than at removal.
     */
    public ListenerHandle(Function2 function) {
        this.content = (LambdaBase) function;
    }

    // Drops the observer from the shared list while holding the snapshot lock
    public final void remove() {
        LambdaBase lambda = this.content;
        synchronized (SnapshotKt.OooO0O0) {
            SnapshotKt.OooO0oO = CollectionsUtils.minus((List) SnapshotKt.OooO0oO, lambda);
        }
    }
}
