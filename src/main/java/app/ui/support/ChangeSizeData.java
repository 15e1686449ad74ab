/*
 * Immutable value pairing an alignment, an animation spec and a size function, compared field by
 * field, with a hash and text form that add a constant clip value of true.
 */
package app.ui.support;


import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ChangeSizeData {
    public final Alignment alignment;
    public final FiniteAnimationSpec animationSpec;
    public final Function1 size;
    public ChangeSizeData(final Alignment alignment, final FiniteAnimationSpec animationSpec, final Function1 size) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
    }

    @Override
    public boolean equals(final Object o) {
        // Two instances match when all three fields are equal under Intrinsics.areEqual, which
        // also treats two nulls as equal.
        return this == o || (o instanceof ChangeSizeData && Intrinsics.areEqual(this.alignment, ((ChangeSizeData)o).alignment) && Intrinsics.areEqual(this.size, ((ChangeSizeData)o).size) && Intrinsics.areEqual(this.animationSpec, ((ChangeSizeData)o).animationSpec));
    }

    /**
     * Calls hashCode on every field, so all three must be non-null here.
     */
    @Override
    public int hashCode() {
        // The trailing true is the clip flag, which is always true; equals therefore skips it.
        return ((this.alignment.hashCode() * 31 + this.size.hashCode()) * 31 + this.animationSpec.hashCode()) * 31 + Boolean.hashCode(true);
    }

    @Override
    public String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + true + ')';
    }
}
