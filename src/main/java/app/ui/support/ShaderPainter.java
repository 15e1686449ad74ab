/*
 * Paint brush that builds its shader for a given size through createShader and reuses it until the
 * size changes. applyTo then brings the paint's color, shader and opacity into line.
 */
package app.ui.support;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderPainter extends PaintBrush {
    public Shader shader;
    // Sentinel value for a size that has not been set
    public long shaderSize = 9205357640488583168L;

    @Override
    public final void applyTo(float f, long j, PaintState paintState) {
        Shader shader2 = this.shader;
        // A new shader is needed when none exists yet or when the requested size differs from the
        // cached one.
        if (shader2 == null || !PackedIntPair.isSame(this.shaderSize, j)) {
            // An unspecified size drops the shader and resets shaderSize to the sentinel, so null
            // is applied to the paint.
            if (PackedIntPair.isUnspecified(j)) {
                shader2 = null;
                this.shader = null;
                this.shaderSize = 9205357640488583168L;
            } else {
                shader2 = createShader(j);
                this.shader = shader2;
                this.shaderSize = j;
            }
        }
        long shiftToHigh32 = UiHelpers.shiftToHigh32(((Paint) paintState.target).getColor());
        long j2 = ColorValue.DEFAULT_COLOR;
        // Each setter runs only when the paint's current value differs, for example no opacity
        // call when alpha 255 gives 1.0 and f is 1.0.
        if (!(shiftToHigh32 == j2)) {
            paintState.setColor2(j2);
        }
        if (!RuntimeChecks.areEqual((Shader) paintState.secondary, shader2)) {
            paintState.setShader2(shader2);
        }
        if (((Paint) paintState.target).getAlpha() / 255.0f != f) {
            paintState.setOpacity(f);
        }
    }

    public abstract Shader createShader(long j);
}
