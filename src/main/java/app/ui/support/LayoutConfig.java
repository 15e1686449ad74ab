/*
 * An immutable pair of screen density and font scale, exposed through the Density interface and
 * compared, hashed and printed by exactly these two fields.
 */
package app.ui.support;


import androidx.compose.ui.unit.Density;
/**
 * Equality uses Float.compare. NaN equals NaN while 0.0f and -0.0f differ, which matches
 * Float.hashCode.
 */
public final class LayoutConfig implements Density {
    public final float density;
    public final float fontScale;

    public LayoutConfig(float density, float fontScale) {
        this.density = density;
        this.fontScale = fontScale;
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // The instanceof test also rejects null, so equals(null) returns false.
        if (!(other instanceof LayoutConfig)) {
            return false;
        }
        LayoutConfig densityImpl = (LayoutConfig) other;
        return Float.compare(this.density, densityImpl.density) == 0 && Float.compare(this.fontScale, densityImpl.fontScale) == 0;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the density hash plus the font scale hash, so two objects that are
        // equal on both fields always hash alike.
        return Float.hashCode(this.fontScale) + (Float.hashCode(this.density) * 31);
    }

    @Override
    public final String toString() {
        // The printed name is DensityImpl, not LayoutConfig.
        StringBuilder sb = new StringBuilder("DensityImpl(density=");
        sb.append(this.density);
        sb.append(", fontScale=");
        // StringBuilderUtils.appendValue adds the font scale and the closing ')', and its result
        // is the finished text.
        return StringBuilderUtils.appendValue(sb, this.fontScale, ')');
    }
}
