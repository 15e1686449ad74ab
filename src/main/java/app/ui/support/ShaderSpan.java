/*
 * Styles spanned text by tinting the paint with an alpha taken from progress and installing a
 * shader held in derived state built from this span. derivedStateOf caches the shader and
 * recomputes it only when snapshot state it reads changes.
 */
package app.ui.support;

import androidx.compose.runtime.SnapshotStateKt;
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
        this.shaderOffset = SnapshotStateKt.mutableStateOf(new PackedIntPair(9205357640488583168L), SnapshotStateKt.structuralEqualityPolicy());
        // The shader state is computed from this span.
        this.shader = SnapshotStateKt.derivedStateOf(new ShaderComputation(this));
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        EffectHelper.applyAlpha(textPaint, this.progress);
        // The shader is read at draw time, so each redraw uses the current derived value.
        textPaint.setShader((Shader) this.shader.getValue());
    }
}
