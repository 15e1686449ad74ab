package app.ui.support;

public final class LaneStateHolder implements StateOwner {

    public final ValueWritable state;

    public LaneStateHolder() {
        // The size starts packed as 0, meaning width 0 and height 0 until the first measure writes
        // it.
        PackedIntOffset initialSize = new PackedIntOffset(0L);

        this.state = androidx.compose.runtime.OooO0o.OooOO0(initialSize);
    }
}
