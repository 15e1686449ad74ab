/*
 * An immutable color value made of four floats (hue, saturation, value, alpha), with value-based
 * equality and hashing and a readable toString.
 */
package app.ui.support;

public final class HsvColor {
    // SAVER: read by no file, out of the build (notes/unbuilt-cases)
    public final float hue;
    public final float saturation;
    public final float value;
    public final float alpha;

    public HsvColor(float hue, float saturation, float value, float alpha) {
        this.hue = hue;
        this.saturation = saturation;
        this.value = value;
        this.alpha = alpha;
    }

    /**
     * Each set bit in i takes that component from color instead of from the argument: bit 1 is
     * hue, 2 saturation, 4 value and 8 alpha. For i = 14, the hue argument is used and the other
     * three come from color.
     */
    public static HsvColor copy(HsvColor color, float hue, float saturation, float value, float alpha, int i) {
        if ((i & 1) != 0) {
            hue = color.hue;
        }
        if ((i & 2) != 0) {
            saturation = color.saturation;
        }
        if ((i & 4) != 0) {
            value = color.value;
        }
        if ((i & 8) != 0) {
            alpha = color.alpha;
        }
        return new HsvColor(hue, saturation, value, alpha);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HsvColor)) {
            return false;
        }
        HsvColor hSVColor = (HsvColor) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(this.hue, hSVColor.hue) != 0 || Float.compare(this.saturation, hSVColor.saturation) != 0 || Float.compare(this.value, hSVColor.value) != 0 || Float.compare(this.alpha, hSVColor.alpha) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hue, saturation and value are folded in through HashUtils.combine with 31 as the
        // multiplier, and alpha's hash is added last.
        int combine = HashUtils.combine(HashUtils.combine(Float.hashCode(this.hue) * 31, this.saturation, 31), this.value, 31);
        return Float.hashCode(this.alpha) + combine;
    }

    @Override
    public final String toString() {
        return "HsvColor(hue=" + this.hue + ", saturation=" + this.saturation + ", value=" + this.value + ", alpha=" + this.alpha + ")";
    }
}
