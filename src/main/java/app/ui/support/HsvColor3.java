/*
 * Holds a color as hue, saturation, value and alpha floats and converts it to RGB in the sRGB
 * space. getFirstSource goes one step further and converts that RGB result to XYZ. getSecondSource
 * normalises the hue into six 60-degree sectors and calls hsvChannel once per channel, with
 * offsets 5, 3 and 1 in argument order.
 */
package app.ui.support;

public final class HsvColor3 implements ResourceProvider {
    public final float alpha;
    public final float hue;
    public final float saturation;
    public final float value;

    static {
        // Builds a frozen list of component descriptors: H with range 360, S and V with range 1,
        // then the alpha separator.
        PolicyKind policyKind = AlphaTextBuilder.ALPHA_SEPARATOR;
        ObjectArrayList objectArrayList = Collections2.createList();
        for (int i = 0; i < "HSV".length(); i++) {
            char charAt = "HSV".charAt(i);
            objectArrayList.add(new PolicyKind(String.valueOf(charAt), charAt == 'H' ? 360.0f : 1.0f));
        }
        objectArrayList.add(AlphaTextBuilder.ALPHA_SEPARATOR);
        objectArrayList.freeze();
    }

    public HsvColor3(float f, float f2, float f3, float f4) {
        this.hue = f;
        this.saturation = f2;
        this.value = f3;
        this.alpha = f4;
    }

    /**
     * Standard HSV channel formula: k = (n + h) % 6, and the result is v - v*s*max(0, min(k, 4-k,
     * 1)). For h=0, s=1, v=1, n=5 gives k=5 and min -1, clamped to 0, so the result is 1. n=3
     * gives k=3 and min 1, so the result is 0.
     */
    public static final float hsvChannel(double d, double d2, double d3, int i) {
        double k = (i + d) % 6;
        double min = Math.min(k, Math.min(4 - k, 1.0d));
        // When k is above 4, 4-k is negative, so the factor is clamped to 0 and the channel stays
        // at full value.
        if (min < 0.0d) {
            min = 0.0d;
        }
        return (float) (d2 - (d2 * d3 * min));
    }

    @Override // app.ui.support.ResourceProvider
    public final XyzColor getFirstSource() {
        return getSecondSource().toXyz();
    }

    @Override // app.ui.support.ResourceProvider
    public final ColorValue getSecondSource() {
        float f = this.hue;
        // Undefined hue, NaN saturation or saturation below 1e-7 produces a gray with all three
        // channels equal to value, created through ColorValue.EMPTY.
        if (Float.isNaN(f) || Float.isNaN(this.saturation) || this.saturation < 1.0E-7d) {
            return ColorValue.EMPTY.createRgb(this.value, this.value, this.value, this.alpha);
        }
        // The double modulo folds negative hues into range. For example -30 gives (-30+360)%360 =
        // 330, and 330/60 = 5.5 sector units.
        double d = (((f % 360.0f) + 360.0f) % 360.0f) / 60.0d;
        double d2 = this.value;
        double d3 = this.saturation;
        return SRgbColorSpace.INSTANCE.createRgb(hsvChannel(d, d2, d3, 5), hsvChannel(d, d2, d3, 3), hsvChannel(d, d2, d3, 1), this.alpha);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HsvColor3)) {
            return false;
        }
        HsvColor3 hsvColor3 = (HsvColor3) obj;
        // Float.compare treats NaN as equal to NaN and tells 0.0 apart from -0.0, which keeps
        // equals consistent with hashCode.
        return Float.compare(this.hue, hsvColor3.hue) == 0 && Float.compare(this.saturation, hsvColor3.saturation) == 0 && Float.compare(this.value, hsvColor3.value) == 0 && Float.compare(this.alpha, hsvColor3.alpha) == 0;
    }

    public final int hashCode() {
        return Float.hashCode(this.alpha) + HashUtils.combine(HashUtils.combine(Float.hashCode(this.hue) * 31, this.saturation, 31), this.value, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("HSV(h=");
        sb.append(this.hue);
        sb.append(", s=");
        sb.append(this.saturation);
        sb.append(", v=");
        sb.append(this.value);
        sb.append(", alpha=");
        return ExceptionFactory.appendFloat(sb, this.alpha, ')');
    }
}
