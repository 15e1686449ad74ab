/*
 * Holds a bounded flag, a width and a packed long color as one value, and builds a BorderModifier
 * from them on request; equals and hashCode use all three fields, so two configs with the same
 * values count as equal.
 */
package app.ui.support;

public final class BorderConfig implements Resolver3 {
    public final boolean bounded;
    public final float width;
    public final long color;

    public BorderConfig(boolean z, float f, long color) {
        this.bounded = z;
        this.width = f;
        this.color = color;
    }

    @Override
    public final LifecycleCallbacks2 createModifier(ComposeOptions composeOptions) {
        // The color is not passed as a raw long but through a ColorValueProvider that wraps this
        // config with tag 2.
        return new BorderModifier(composeOptions, this.bounded, this.width, new ColorValueProvider(this, 2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BorderConfig)) {
            return false;
        }
        BorderConfig borderConfig = (BorderConfig) obj;
        // Widths are compared with DensityValue.equalsValue, not with ==.
        if (this.bounded != borderConfig.bounded || !DensityValue.equalsValue(this.width, borderConfig.width)) {
            return false;
        }
        return (this.color == borderConfig.color);
    }

    @Override
    public final int hashCode() {
        // The color hash is added to a combined hash of the bounded flag and the width, matching
        // the three fields that equals compares.
        int iCombineFloat = HashUtils.combineFloat(Boolean.hashCode(this.bounded) * 31, this.width, 961);
        int i = ColorValue.initMarker;
        return Long.hashCode(this.color) + iCombineFloat;
    }
}
