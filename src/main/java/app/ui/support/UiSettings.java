/*
 * Immutable value holding five display settings: alpha, background and text colors, text size in
 * sp, and a duration. It provides field-by-field equality and a copy helper driven by a bit mask.
 */
package app.ui.support;

public final class UiSettings {
    public final float alpha;
    public final int backgroundColor;
    public final int textColor;
    public final int textSizeSp;
    public final long duration;

    public UiSettings(float alpha, int backgroundColor, int textColor, int textSizeSp, long duration) {
        this.alpha = alpha;
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.textSizeSp = textSizeSp;
        this.duration = duration;
    }

    /**
     * Each set mask bit keeps that field from uiSettings and ignores the passed value: 1 is alpha,
     * 2 background, 4 text color, 8 text size and 16 duration. Mask 5 keeps alpha and text color
     * and takes the other three from the arguments.
     */
    public static UiSettings copy(UiSettings uiSettings, float alpha, int backgroundColor, int textColor, int textSizeSp, long duration, int mask) {
        float a = alpha;
        int b = backgroundColor;
        int c = textColor;
        int d = textSizeSp;
        long e = duration;
        if ((mask & 1) != 0) {
            a = uiSettings.alpha;
        }
        if ((mask & 2) != 0) {
            b = uiSettings.backgroundColor;
        }
        if ((mask & 4) != 0) {
            c = uiSettings.textColor;
        }
        if ((mask & 8) != 0) {
            d = uiSettings.textSizeSp;
        }
        if ((mask & 16) != 0) {
            e = uiSettings.duration;
        }
        return new UiSettings(a, b, c, d, e);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UiSettings)) {
            return false;
        }
        UiSettings uiSettings = (UiSettings) obj;
        // Float.compare makes NaN equal to NaN and makes 0.0 differ from -0.0.
        if (Float.compare(this.alpha, uiSettings.alpha) != 0 || this.backgroundColor != uiSettings.backgroundColor || this.textColor != uiSettings.textColor || this.textSizeSp != uiSettings.textSizeSp || this.duration != uiSettings.duration) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines all five fields, the same ones equals compares.
        return Long.hashCode(this.duration) + HashUtils.combineHash(this.textSizeSp, HashUtils.combineHash(this.textColor, HashUtils.combineHash(this.backgroundColor, Float.hashCode(this.alpha) * 31, 31), 31), 31);
    }

    public final String toString() {
        return "UISettings(alpha=" + this.alpha + ", backgroundColor=" + this.backgroundColor + ", textColor=" + this.textColor + ", textSizeSp=" + this.textSizeSp + ", duration=" + this.duration + ")";
    }
}
