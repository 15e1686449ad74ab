/*
 * Owns a Compose mutable state holding a packed size, starting at 0. Writing an equal value does
 * not count as a change.
 */
package app.ui.support;

import androidx.compose.runtime.SnapshotStateKt;

public final class LaneStateHolder implements StateOwner {

    public final ValueWritable state;

    public LaneStateHolder() {
        PackedIntOffset initialSize = new PackedIntOffset(0L);

        this.state = SnapshotStateKt.mutableStateOf(initialSize, SnapshotStateKt.structuralEqualityPolicy());
    }
}
