/*
 * Captures the arguments of one IndicatorDefaults.drawIndicatorWithDefaults call so it can be
 * replayed later with a new Composer. invoke passes the stored modifier, colors, elevation,
 * padding, content and flags back into that call.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.support.se6;
import app.ui.support.xc3;

public final class SurfaceContentLambda extends LambdaBase implements xc3 {
    final long $backgroundColor;
    final int $$changed;
    final long $contentColor;
    final Function3 $content;
    final int $$default;
    final float $elevation;
    final se6 $contentPadding;
    final Modifier $modifier;

    /**
     * The arguments are stored in the order the draw call takes them. The Composer is the
     * exception, because it arrives only at invoke.
     */
    public SurfaceContentLambda(Modifier modifier2, long j, long j2, float f, se6 paddingValues, Function3 composableContent, int i, int i2) {
        // Arity 2 matches invoke's two arguments, the Composer and an int.
        super(2);
        this.$modifier = modifier2;
        this.$backgroundColor = j;
        this.$contentColor = j2;
        this.$elevation = f;
        this.$contentPadding = paddingValues;
        this.$content = composableContent;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed into the captured $$changed before updateChangedFlags; $$default is passed
        // unchanged. The second invoke argument is read but does not affect the call.
        IndicatorDefaults.drawIndicatorWithDefaults(this.$modifier, this.$backgroundColor, this.$contentColor, this.$elevation, this.$contentPadding, this.$content, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        // The drawing happens as a side effect on the composer, so the result is always
        // Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
