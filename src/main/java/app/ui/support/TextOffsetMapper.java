/*
 * Placement callback that puts the target at a horizontal offset derived from the layout's line
 * metrics, clamped to a given range, and returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
/**
 * Places {@link #target} at an x offset computed from four metrics of {@link #layout},
 * clamped to [{@link #minOffset}, {@link #maxOffset}].
 */
public final class TextOffsetMapper implements Function1 {
    public final TextLayout layout;
      public final PackedIntSize target;
            public final float maxOffset;
                public final float minOffset;

@Override
public Object invoke(Object object) {
    PlaceableBase scope = (PlaceableBase) object;

    TextLayout textLayout = this.layout;
           // Each of the four metrics is passed through ScheduleActions.coerceInRange together
           // with the layout width before it is used.
           float ascent = ((Number) ScheduleActions.coerceInRange(LineMetrics.getAscent(textLayout.metrics), textLayout.getWidth())).floatValue();
     LineMetrics metrics = textLayout.metrics;
     float descent = ((Number) ScheduleActions.coerceInRange(LineMetrics.getDescent(metrics), textLayout.getWidth())).floatValue();
                 float leading = ((Number) ScheduleActions.coerceInRange(LineMetrics.getLeading(metrics), textLayout.getWidth())).floatValue();
                 float baseline = ((Number) ScheduleActions.coerceInRange(LineMetrics.getBaseline(metrics), textLayout.getWidth())).floatValue();
            // The offset is ((ascent + leading) / 2 - (descent + baseline) / 2) * 0.11, clamped to
            // [minOffset, maxOffset] and then rounded. For example, ascent 20, leading 4, descent
            // 4 and baseline 0 give (12 - 2) * 0.11 = 1.1, which rounds to 1 if the range allows
            // it.
            int offset = ReflectCache.roundFloatToInt(ScheduleActions.coerceInFloat((((ascent + leading) / 2) - ((descent + baseline) / 2)) * 0.11F, this.minOffset, this.maxOffset));
            // Only the x position varies, because the y offset is always 0.
            PlaceableBase.placeNoAnimation(scope, this.target, offset, 0);
            return Unit.INSTANCE;
}

    /**
     * The argument order (layout, min, max, target) differs from the field declaration order.
     */
    public TextOffsetMapper(final TextLayout layout, final float minOffset, final float maxOffset, final PackedIntSize target) {
        this.layout = layout;
        this.minOffset = minOffset;
        this.maxOffset = maxOffset;
        this.target = target;
    }
}
