/*
 * Measures a child inside padding derived from fixed insets and an inset value read from a
 * composition local, and provides a combined inset value under the same local key. onLocalsUpdated
 * reads insetsLocal, stores a SubtractingMeasure of the two into paddingState for create, and
 * stores a Size2 of both into insetsState, which getValue returns. The two states hold the
 * constructor insets until that update runs.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

public final class InsetsPaddingModifier implements MeasureFactory, LocalValueProvider, LocalValueConsumer {
    /**
     * The constructor's insets, which are combined with the local value on every update.
     */
    public final Modifier3 insets;
    /**
     * Read on each measure by create for the four padding sides.
     */
    public final MutableState paddingState;
    /**
     * Returned by getValue as the value this modifier provides for insetsLocal.
     */
    public final MutableState insetsState;

    public InsetsPaddingModifier(Modifier3 modifier3) {
        this.insets = modifier3;
        // Both states start as the given insets until the first locals update replaces them.
        this.paddingState = SnapshotStateKt.mutableStateOf(modifier3, SnapshotStateKt.structuralEqualityPolicy());
        this.insetsState = SnapshotStateKt.mutableStateOf(modifier3, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final Modifier3 getValue() {
        return (Modifier3) ((MutableState) this.insetsState).getValue();
    }

    @Override
    public final MeasureResult create(MeasureScope measureScope, Measurable measurable, long j) {
        MutableState mutableValue = this.paddingState;
        // Left and right are given the layout direction, while top and bottom are not.
        int left = ((Modifier3) ((MutableState) mutableValue).getValue()).getLeft(measureScope, measureScope.getLayoutDirection());
        int top = ((Modifier3) ((MutableState) mutableValue).getValue()).getTop(measureScope);
        int right = ((Modifier3) ((MutableState) mutableValue).getValue()).getRight(measureScope, measureScope.getLayoutDirection());
        int bottom = ((Modifier3) ((MutableState) mutableValue).getValue()).getBottom(measureScope);
        // For example, left 8, right 8, top 4 and bottom 0 give i = 16 and i2 = 4, so the child is
        // measured under constraints offset by (-16, -4).
        int i = left + right;
        int i2 = top + bottom;
        IntSize measureAndCache = measurable.OooOoO(ConstraintsUtils.offset(-i, -i2, j));
        // The reported size adds the padding back and clamps it to j; the placement block receives
        // the measured child and the left and top offsets.
        return measureScope.OooOoo0(ConstraintsUtils.constrainWidth(measureAndCache.OooOOO0 + i, j), ConstraintsUtils.constrainHeight(measureAndCache.OooOOO + i2, j), EmptyAlignmentMap.EMPTY, new PlaceableLayoutBlock(measureAndCache, left, top));
    }

    @Override
    public final void onLocalsUpdated(LocalValueScope localValueScope) {
        // Reads the local value for insetsLocal, the same key getKey returns, then rebuilds both
        // states from it and insets.
        Modifier3 modifier3 = (Modifier3) localValueScope.read(LayerCallbacks.insetsLocal);
        ((MutableState) this.paddingState).setValue(new SubtractingMeasure(this.insets, modifier3));
        ((MutableState) this.insetsState).setValue(new Size2(modifier3, this.insets));
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode use only insets, so the derived states do not affect them.
        if (this == obj) {
            return true;
        }
        return (obj instanceof InsetsPaddingModifier) && Intrinsics.areEqual(((InsetsPaddingModifier) obj).insets, this.insets);
    }

    @Override
    public final ModifierInfo getKey() {
        return LayerCallbacks.insetsLocal;
    }

    @Override
    public final int hashCode() {
        return this.insets.hashCode();
    }
}
