package app.ui.support;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderPainter brush;
    public final float progress;
    public final ValueWritable shaderOffset;
    public final DerivedState shader;

    public ShaderSpan(ShaderPainter brush, float progress) {
        this.brush = brush;
        this.progress = progress;
        // shaderOffset is observable state, seeded with a fixed packed value.
        this.shaderOffset = androidx.compose.runtime.OooO0o.OooOO0(new PackedIntPair(9205357640488583168L));
        // The shader state is computed from this span.
        this.shader = androidx.compose.runtime.OooO0o.OooO0Oo(new ShaderComputation(this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        EffectHelper.applyAlpha(textPaint, this.progress);
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
