/*
 * Wraps a compose target with a density combiner and a layout direction, and keeps a size in
 * snapshot state that starts at packed offset 0 with structural equality, so writing an equal
 * value triggers no recomposition. Offsets are read from an optional external state first and fall
 * back to that size state. The pair accessors read the target's current value on each call.
 */
package app.ui.support;


import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.runtime.MutableState;
public final class ChangeEvent implements PairMatcher {
    public LongCombiner density;
    public LayoutDirection layoutDirection;
    public ReadOnlyState offsetState;
    public final Accumulator pressState;
    public final ComposeTarget source;
    public final ValueWritable sizeState;

    public ChangeEvent(ComposeTarget composeTarget, LongCombiner density, LayoutDirection layoutDirection) {
        this.source = composeTarget;
        this.density = density;
        this.layoutDirection = layoutDirection;

        this.sizeState = SnapshotStateKt.mutableStateOf(new PackedIntOffset(0L), SnapshotStateKt.structuralEqualityPolicy());
        long[] defaultKeys = BufferSizes.defaultKey;
        this.pressState = new Accumulator();
    }

    /**
     * Always combines with left-to-right direction and ignores the event's stored layoutDirection.
     */
    public static final long calculateOffset(ChangeEvent event, long size, long minSize) {
        return event.density.combine(size, minSize, LayoutDirection.Ltr);
    }

    // Prefers the external offset state when one is set.
    public static final long getOffset(ChangeEvent event) {
        ReadOnlyState readOnlyState = event.offsetState;
        return readOnlyState != null ? ((PackedIntOffset) readOnlyState.getValue()).packedValue : ((PackedIntOffset) ((MutableState) event.sizeState).getValue()).packedValue;
    }

    @Override
    public final Object first() {
        return this.source.getTarget().first();
    }

    @Override
    public final Object second() {
        return this.source.getTarget().second();
    }
}
