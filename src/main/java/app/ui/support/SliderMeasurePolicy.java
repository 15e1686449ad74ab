/*
 * Measures and places a slider built from a thumb child and a track child, laid out vertically or
 * horizontally according to the shared state. Both children are found by layout id. The thumb is
 * measured first with the incoming constraints, and the track is measured next with the thumb's
 * size taken off the main axis. From the state's fraction it computes the total size and both
 * offsets, writes width and height into the state's holders, and returns a layout that places
 * track and thumb.
 */
package app.ui.support;

import java.util.List;

public final class SliderMeasurePolicy implements MeasurePolicy2 {
    public final BlockState sliderState;

    public SliderMeasurePolicy(BlockState sliderState) {
        this.sliderState = sliderState;
    }

    @Override
    public final MeasureOutcome measure(LayoutFactory2 scope, List measurables, long constraints) {
        SliderComponent thumbId;
        SliderComponent trackId;
        LayoutHolder trackPlaceable;
        int thumbOffsetX;
        int trackOffsetX;
        int trackOffsetY;
        int height;
        int width;
        int size = measurables.size();
        // Linear search for the child tagged THUMB, and below for TRACK; a list without either
        // throws rather than laying out a partial slider.
        int i = 0;
        while (true) {
            thumbId = SliderComponent.THUMB;
            if (i >= size) {
                throw ExceptionFactory.newException("Collection contains no element matching the predicate.");
            }
            if (androidx.compose.ui.layout.LayoutIdKt.getLayoutId((MeasurableNode) measurables.get(i)) == thumbId) {
                break;
            }
            i++;
        }
        LayoutHolder thumbMeasurable = ((MeasurableNode) measurables.get(i)).findViewHolder(constraints);
        int size2 = measurables.size();
        int i2 = 0;
        while (true) {
            trackId = SliderComponent.TRACK;
            if (i2 >= size2) {
                throw ExceptionFactory.newException("Collection contains no element matching the predicate.");
            }
            if (androidx.compose.ui.layout.LayoutIdKt.getLayoutId((MeasurableNode) measurables.get(i2)) == trackId) {
                break;
            }
            i2++;
        }
        MeasurableNode trackMeasurable = (MeasurableNode) measurables.get(i2);
        BlockState sliderState = this.sliderState;
        // Vertical: the track's constraints are offset by minus the thumb's height, so track plus
        // thumb fit within the incoming height.
        if (sliderState.orientation == AxisOrientation.Vertical) {
            trackPlaceable = trackMeasurable.findViewHolder(UnitConverter.copy(ConstraintsUtils.buildConstraints(0, -thumbMeasurable.height, constraints, 1), 0, 0, 0, 0, 14));
        } else {
            // Horizontal: the same offset is applied with minus the thumb's width along the width.
            trackPlaceable = trackMeasurable.findViewHolder(UnitConverter.copy(ConstraintsUtils.buildConstraints(-thumbMeasurable.width, 0, constraints, 2), 0, 0, 0, 0, 11));
        }
        IndexCounter thumbOffsetY = new IndexCounter();
        float fraction = sliderState.getFraction();
        float[] stops = sliderState.stops;
        // The thumb counts as at a boundary only when the fraction equals the first or last stop
        // exactly.
        boolean atBoundary = RuntimeChecks.areEqual(fraction, ArrayUtils2.first(stops)) || RuntimeChecks.areEqual(fraction, ArrayUtils2.last(stops));
        int intValue = trackPlaceable.getAlignmentLine(SliderLayoutLines.ALIGNMENT_LINE);
        // Integer.MIN_VALUE means the track reports no such alignment line, and that case is
        // treated as a zero edge inset.
        int edgeOffset = intValue != Integer.MIN_VALUE ? intValue : 0;
        AxisOrientation orientation = sliderState.orientation;
        AxisOrientation orientation2 = AxisOrientation.Vertical;
        int spacing = sliderState.spacing;
        if (orientation == orientation2) {
            width = Math.max(trackPlaceable.width, thumbMeasurable.width);
            // Total height is the thumb height plus the track height, leaving half a thumb of room
            // at each end of the track.
            int i4 = thumbMeasurable.height + trackPlaceable.height;
            trackOffsetX = (width - trackPlaceable.width) / 2;
            // The track starts half a thumb down and is centered across the wider of the two
            // children.
            trackOffsetY = thumbMeasurable.height / 2;
            thumbOffsetX = (width - thumbMeasurable.width) / 2;
            if (spacing > 0 && !atBoundary) {
                // With stop spacing and away from the ends, the thumb travels only between the
                // edge insets: track height 200, edgeOffset 10 and fraction 0.5 give round(180 ×
                // 0.5) + 10 = 100.
                thumbOffsetY.element = ReflectCache.roundFloatToInt((trackPlaceable.height - (edgeOffset * 2)) * fraction) + edgeOffset;
            } else {
                // Otherwise the full track length is used: track height 200 and fraction 0.25 give
                // 50.
                thumbOffsetY.element = ReflectCache.roundFloatToInt(trackPlaceable.height * fraction);
            }
            height = i4;
        } else {
            // Width is the thumb width plus the track width, and the height is the larger of the
            // two, with both children centered vertically in it.
            width = thumbMeasurable.width + trackPlaceable.width;
            int max = Math.max(trackPlaceable.height, thumbMeasurable.height);
            trackOffsetX = thumbMeasurable.width / 2;
            trackOffsetY = (max - trackPlaceable.height) / 2;
            if (spacing > 0 && !atBoundary) {
                thumbOffsetX = ReflectCache.roundFloatToInt((trackPlaceable.width - (edgeOffset * 2)) * fraction) + edgeOffset;
            } else {
                thumbOffsetX = ReflectCache.roundFloatToInt(trackPlaceable.width * fraction);
            }
            int centerAlignmentLine2 = max - thumbMeasurable.height;
            height = max;
            thumbOffsetY.element = centerAlignmentLine2 / 2;
        }
        ((IntHolder2) sliderState.widthHolder).setValue(width);
        ((IntHolder2) sliderState.heightHolder).setValue(height);
        // Both placeables and their offsets are bundled for placement; thumbOffsetY goes in as its
        // IndexCounter holder rather than as an int.
        RangeCopyAction sliderPlacable = new RangeCopyAction(trackPlaceable, trackOffsetX, trackOffsetY, thumbMeasurable, thumbOffsetX, thumbOffsetY);
        return scope.createLayoutDefault(width, height, Alignment2.EMPTY, sliderPlacable);
    }
}
