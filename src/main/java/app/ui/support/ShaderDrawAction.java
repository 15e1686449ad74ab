/*
 * Stores one painter together with the arguments of a single draw call and, when invoked with a
 * composer, replays that call on the painter.
 */
package app.ui.support;


import app.ui.support.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Stores the arguments of one painter.draw call and replays them with the composer given to
 * invoke.
 */
public final class ShaderDrawAction implements Function2 {
    public final ShaderPainter painter;
    public final Modifier brush;
    public final float size;
    public final float color;
    public final CornerShape shader;
    public final long time;

    @Override
    public final Object invoke(Object composerObject, Object flags) {
        // composerObject must be a Composer; any other type makes the cast throw
        // ClassCastException.
        Composer composer = (Composer) composerObject;
        // The flags come from a fixed constant run through updateChangedFlags, so every call
        // passes the same value.
        int changed = RecomposeScopeImplKt.updateChangedFlags(196609);
        this.painter.draw(this.brush, this.size, this.color, this.shader, this.time, composer, changed);
        return Unit.INSTANCE;
    }

    public ShaderDrawAction(ShaderPainter painter, Modifier brush, float size, float color, CornerShape shader, long time, int changed) {
        this.painter = painter;
        this.brush = brush;
        this.size = size;
        this.color = color;
        this.shader = shader;
        this.time = time;
    }
}
