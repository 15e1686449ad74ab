/*
 * Restart lambda that calls menuSurface again with the colors, modifier, content and default mask
 * captured from one earlier call, using the Composer passed as the first argument. The integer
 * second argument is read and then discarded.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ColorsContentLambda extends LambdaBase implements Function2 {
    final int $$changed;
    final int $$default;
    final Function3 $content;
    final ContextMenuColors $colors;
    final Modifier $modifier;

    public ColorsContentLambda(ContextMenuColors contextMenuColors, Modifier modifier, Function3 content, int changed, int defaults) {
        super(2);
        this.$colors = contextMenuColors;
        this.$modifier = modifier;
        this.$content = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Sets the lowest bit of the stored changed mask, then normalizes it with
        // updateChangedFlags before it is passed with the unchanged default mask.
        int changed = this.$$changed | 1;
        ContextMenuColors colors = this.$colors;
        Modifier modifier = this.$modifier;
        Function3 content = this.$content;
        PopupMenuKt.menuSurface(colors, modifier, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed), this.$$default);
        return Unit.INSTANCE;
    }
}
