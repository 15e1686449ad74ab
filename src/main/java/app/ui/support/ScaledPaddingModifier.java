/*
 * A layout modifier that measures the wrapped content and makes the result larger based on how far
 * apart its first and last baselines are, after scaling both by the animated scale value. The
 * padded size and the placeable go to OffsetPlaceable, which places the content.
 */
package app.ui.support;

public final class ScaledPaddingModifier extends LeaseBase implements LayoutModifier {
    public AnimatableValue scale;
    public boolean isFixed;
    public ModifierState state;
    public boolean isDisabled;

    // Grows the placeable by twice the scaled difference between its first and last baselines.
    @Override
    public final MeasureResult measure(
            MeasureScope measureScope,
            Measurable measurable,
            long constraints) {
        IntSize placeable = measurable.findViewHolder(constraints);
        float firstBaseline;
        float lastBaseline;
        // When both flags are set, both baselines are treated as zero, so the content keeps its
        // measured size.
        if (this.isFixed && this.isDisabled) {
            firstBaseline = (float) 0;
            lastBaseline = (float) 0;
        } else {
            float scaleValue = ((Number)this.scale.getValue()).floatValue();
            // A missing alignment line counts as zero.
            float result = (float) 0;
            int fb = placeable.get(AlignmentLine.FIRST_BASELINE);
            firstBaseline = fb != Integer.MIN_VALUE ? (float)fb * scaleValue : result;
            int lb = placeable.get(AlignmentLine.LAST_BASELINE);
            lastBaseline = lb != Integer.MIN_VALUE ? (float)lb * scaleValue : result;
        }

        int height = 0;
        // Only one side can grow: a positive difference widens the result and a negative one makes
        // it taller. For example, with baselines 10 and 30 and a scale of 0.5 they become 5 and
        // 15, so width gains max(0, -20) = 0 and height gains 20.
        int width = placeable.width + Math.round((firstBaseline  - lastBaseline) * (float)2 < (float) 0 ? (float) 0 : (firstBaseline  - lastBaseline) * (float)2);
        height += placeable.height + Math.round((lastBaseline  - firstBaseline) * (float)2 < (float) 0 ? (float) 0 : (lastBaseline  - firstBaseline) * (float)2);
        final int height1 = height;
        final OffsetPlaceable placement = new OffsetPlaceable(placeable, width, height1);
        return measureScope.createLayoutDefault(width, height, Alignment2.DEFAULT, placement);
    }
}
