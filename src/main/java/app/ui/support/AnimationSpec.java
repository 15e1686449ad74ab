package app.ui.support;

public final class AnimationSpec {
    public final boolean enabled;
    public final long duration;
    public final float scale;
    public final float offset;

    public AnimationSpec(int i, long j) {
        // bit 1 of i selects the default value, bit 0 clears enabled
        long value = (i & 2) != 0 ? ColorValue.DEFAULT : j;
        boolean z = (i & 1) == 0;
        // Scale and offset are always 1 and 0; e.g. i = 3 gives disabled with the default
        // duration.
        float f = 1;
        float f2 = 0;
        this.enabled = z;
        this.duration = value;
        this.scale = f;
        this.offset = f2;
    }
}
