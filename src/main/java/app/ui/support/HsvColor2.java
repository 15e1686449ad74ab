/*
 * Mutable holder of hue, saturation and value floats, with an empty, a full and a copying
 * constructor.
 */
package app.ui.support;

public final class HsvColor2 {
    public float hue;
    public float saturation;
    public float value;

    public HsvColor2() {
    }

    public HsvColor2(float hue, float saturation, float value) {
        this.hue = hue;
        this.saturation = saturation;
        this.value = value;
    }

    public HsvColor2(HsvColor2 src) {
        this(src.hue, src.saturation, src.value);
    }
}
