/*
 * Adapts a pixel-based inset reader into dp values: each getter asks the reader for one edge in
 * pixels using the stored density, then converts it back with density.toDp. Two instances are
 * equal when both the reader and the density are equal.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class InsetsPaddingValues implements PaddingSource {
    public final StreamReader insets;
    public final MeasureDensity density;

    public InsetsPaddingValues(StreamReader insets, MeasureDensity density) {
        this.insets = insets;
        this.density = density;
    }

    @Override
    public final float getMinWidth() {
        // Takes readSize, which for FloatInsets is the bottom edge; getMaxWidth takes readFirst
        // (top), and the two direction-taking getters pass the direction on to readAll (left) and
        // readWithContext (right).
        return this.density.toDp(this.insets.readSize(this.density));
    }

    @Override
    public final float getMinWidthFor(LayoutDirection layoutDirection) {
        return this.density.toDp(this.insets.readAll(this.density, layoutDirection));
    }

    @Override
    public final float getMaxWidth() {
        return this.density.toDp(this.insets.readFirst(this.density));
    }

    @Override
    public final float getMaxWidthFor(LayoutDirection layoutDirection) {
        return this.density.toDp(this.insets.readWithContext(this.density, layoutDirection));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsPaddingValues)) {
            return false;
        }
        InsetsPaddingValues other = (InsetsPaddingValues) obj;
        return Intrinsics.areEqual(this.insets, other.insets) && Intrinsics.areEqual(this.density, other.density);
    }

    @Override
    public final int hashCode() {
        return this.density.hashCode() + (this.insets.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "InsetsPaddingValues(insets=" + this.insets + ", density=" + this.density + ")";
    }
}
