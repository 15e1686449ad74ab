/*
 * Measures its child against a copy of the constraints holding an Integer.MAX_VALUE bound, then
 * lays out at the child's width and its height capped by the incoming maximum. Placement goes to a
 * PlacementLambda built from this modifier, the placeable and the capped height. equals, hashCode
 * and toString are value-based over its four fields.
 */
package app.ui.support;

public final class VerticalScrollLayoutModifier implements MeasureFactory {
    public final int cursorOffset;
    public final OrientedFloat scrollerPosition;
    public final Provider2 textLayoutResultProvider;
    public final TransformedTextInfo transformedText;

    public VerticalScrollLayoutModifier(OrientedFloat orientedFloat, int i, TransformedTextInfo transformed, Provider2 provider2) {
        this.scrollerPosition = orientedFloat;
        this.cursorOffset = i;
        this.transformedText = transformed;
        this.textLayoutResultProvider = provider2;
    }

    @Override
    public final LayoutOutcome create(LayoutFactory2 layoutFactory2, MeasurableItem measurable, long j) {
        MeasuredItem placeable = measurable.findViewHolder(UnitConverter.copy(j, 0, 0, 0, Integer.MAX_VALUE, 7));
        // A 900 px child under a 300 px maximum gives a 300 px tall layout, while a 200 px child
        // stays 200.
        int min = Math.min(placeable.height, UnitConverter.getMaxHeight(j));
        return layoutFactory2.createLayoutDefault(placeable.width, min, Alignment2.EMPTY, new PlacementLambda(layoutFactory2, this, placeable, min));
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerticalScrollLayoutModifier)) {
            return false;
        }
        VerticalScrollLayoutModifier verticalScrollLayoutModifier = (VerticalScrollLayoutModifier) obj;
        // Compares the object fields through ObjectChecks.areEqual and the cursor offset by value,
        // so two modifiers built from the same inputs are equal.
        return ObjectChecks.areEqual(this.scrollerPosition, verticalScrollLayoutModifier.scrollerPosition) && this.cursorOffset == verticalScrollLayoutModifier.cursorOffset && ObjectChecks.areEqual(this.transformedText, verticalScrollLayoutModifier.transformedText) && ObjectChecks.areEqual(this.textLayoutResultProvider, verticalScrollLayoutModifier.textLayoutResultProvider);
    }

    public final int hashCode() {
        // Built only from the four fields that equals compares, so equal modifiers hash alike.
        return this.textLayoutResultProvider.hashCode() + ((this.transformedText.hashCode() + HashUtils.combine(this.cursorOffset, this.scrollerPosition.hashCode() * 31, 31)) * 31);
    }

    public final String toString() {
        return "VerticalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
    }
}
