/*
 * Measures one child and reports either the child's size or an animated size that moves toward it,
 * then places the child through AnimatedSizePlacement. A lookahead pass reports the measured size
 * and leaves every field alone. Other passes store the reported size in cachedSize, and when
 * sizeAnimation is set they also give the animation object to lookaheadState. reset marks the
 * cached size as invalid.
 */
package app.ui.support;

import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

public final class AnimatedSizeModifier extends PassThroughLayoutNode {
    public OffsetState lookaheadState;
    public SizeAnimation sizeAnimation;
    public ValueWritable lookaheadScope;
    public long cachedSize;

    @Override
    public final MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        final Placeable placeable = measurable.measure(constraints);
        // Sizes are packed with the width in the high 32 bits and the height in the low 32 bits.
        final long measuredSize;
        // In a lookahead pass cachedSize keeps the value from the last main pass.
        if (measureScope.isLookingAhead()) {
            measuredSize = (long) placeable.getWidth() << 32 | placeable.getHeight() & 0xffffffffL;
        } else if (sizeAnimation == null) {
            measuredSize = (long) placeable.getWidth() << 32 | placeable.getHeight() & 0xffffffffL;
            this.cachedSize = measuredSize;
        } else {
            // This uses the same packing as the other branches: width 200 and height 100 give (200
            // << 32) | 100.
            long targetSize = placeable.getHeight() & 0xffffffffL | (long) placeable.getWidth() << 32;
            AnimatedValue animatedSize = sizeAnimation.animate(
                    new AnimatedSizeLambdaOne(this, targetSize),
                    new AnimatedSizeLambda(this, targetSize));
            // lookaheadState gets the whole animation object, not only its current value.
            lookaheadState.animatedSize = animatedSize;
            measuredSize = ((PackedIntSize) animatedSize.getValue()).packedValue;
            this.cachedSize = ((PackedIntSize) animatedSize.getValue()).packedValue;
        }
        // The width is unpacked from the high half and the height from the low half, so the layout
        // can report the animated size while the child keeps its measured size.
        return measureScope.layout(
                (int) (measuredSize >> 32),
                (int) (0xffffffffL & measuredSize),
                Alignment2.INSTANCE,
                new AnimatedSizePlacement(this, placeable, measuredSize)
        );
    }

    @Override
    public final void reset() {
        cachedSize = androidx.compose.animation.AnimationModifierKt.InvalidSize;
    }
}
