/*
 * Replays a drawIndicator call on demand. The constructor captures the two colors, elevation,
 * padding, shape, insets, modifier, content and both flag masks. invoke, given a Composer and a
 * boxed int, passes them unchanged to IndicatorDefaults.drawIndicator together with that Composer.
 * The incoming int is only unboxed and plays no part in the call. The changed mask is rebuilt from
 * the captured one, while the defaults mask goes through as captured.
 */
package app.ui.support;

import androidx.compose.foundation.layout.PaddingValues;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class SurfaceLambda extends LambdaBase implements Function2 {
    final long $backgroundColor;
    final long $contentColor;
    final float $elevation;
    final PaddingValues $contentPadding;
    final ContentShape $shape;
    final Modifier3 $windowInsets;
    final Modifier $modifier;
    final Function3 $content;
    final int $$changed;
    final int $$default;

    /**
     * Captures every argument so invoke replays them unchanged.
     */
    public SurfaceLambda(long backgroundColor, long contentColor, float elevation, PaddingValues contentPadding, ContentShape shape,
                         Modifier3 windowInsets, Modifier modifier, Function3 content,
                         int changed, int defaults) {
        // The arity of 2 matches invoke, which takes the Composer and the int.
        super(2);
        this.$backgroundColor = backgroundColor;
        this.$contentColor = contentColor;
        this.$elevation = elevation;
        this.$contentPadding = contentPadding;
        this.$shape = shape;
        this.$windowInsets = windowInsets;
        this.$modifier = modifier;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // app.ui.support.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer throws ClassCastException before any drawing
        // happens.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        long backgroundColor = $backgroundColor;
        long contentColor = $contentColor;
        float elevation = $elevation;
        PaddingValues contentPadding = $contentPadding;
        ContentShape shape = $shape;
        Modifier3 windowInsets = $windowInsets;
        Modifier modifier = $modifier;
        Function3 content = $content;
        // The low bit is always set on the captured flags before they are remapped; defaults pass
        // through unchanged.
        int changed = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
        int defaults = $$default;
        // Arguments follow the constructor order, with the Composer inserted just before the two
        // masks.
        IndicatorDefaults.drawIndicator(backgroundColor, contentColor, elevation, contentPadding, shape, windowInsets, modifier, content, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
