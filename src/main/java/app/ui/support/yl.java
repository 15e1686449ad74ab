/*
 * Animation state for one value. The current value lives in a snapshot mutable state with
 * structural equality, and the velocity is kept as an em vector. Frame times and a running flag
 * record progress. The converter maps values to vectors and vectors back to values.
 */
package app.ui.support;

import androidx.compose.runtime.SnapshotStateKt;

public final class yl implements dz8 {
    public final du9 OooOOO0;
    public final vo5 OooOOO;
    public em OooOOOO;
    public long lastFrameTimeNanos;
    public long finishedTimeNanos;
    public boolean isRunning;

    public yl(du9 converter, Object obj, em initialVelocity, int i) {
        // Bit 4 of i marks initialVelocity as omitted and turns it into null, so i = 4 ignores any
        // velocity passed. Both times start at Long.MIN_VALUE and isRunning starts at false.
        this(converter, obj, (i & 4) != 0 ? null : initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    public yl(du9 converter, Object obj, em initialVelocity, long j, long j2, boolean z) {
        em vector;
        this.OooOOO0 = converter;
        this.OooOOO = SnapshotStateKt.mutableStateOf(obj, SnapshotStateKt.structuralEqualityPolicy());
        // A given velocity is passed through jla.OooOoO0 first. Without one, the converter's
        // OooO00o side turns obj into a vector and OooO0Oo is called on that vector.
        if (initialVelocity != null) {
            vector = jla.OooOoO0(initialVelocity);
        } else {
            vector = (em) ((eu9) converter).OooO00o.OooO0oO(obj);
            vector.OooO0Oo();
        }
        this.OooOOOO = vector;
        this.lastFrameTimeNanos = j;
        this.finishedTimeNanos = j2;
        this.isRunning = z;
    }

    /**
     * The stored vector is converted back through the converter's OooO0O0 side on each call, so
     * the velocity is never cached as a value.
     */
    public final Object getVelocity() {
        return ((eu9) this.OooOOO0).OooO0O0.OooO0oO(this.OooOOOO);
    }

    @Override
    public final Object getValue() {
        return ((ys8) this.OooOOO).getValue();
    }

    @Override
    public final String toString() {
        return "AnimationState(value=" + ((ys8) this.OooOOO).getValue() + ", velocity=" + getVelocity() + ", isRunning=" + this.isRunning + ", lastFrameTimeNanos=" + this.lastFrameTimeNanos + ", finishedTimeNanos=" + this.finishedTimeNanos + ")";
    }
}
