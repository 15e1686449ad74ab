/*
 * Recompose block that calls Content again on the captured container, passing the captured colors
 * and change flags.
 */
package app.ui.support;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class UpdateColorsLambda extends LambdaBase implements Function2 {
    final ComposableContainer $tmp0_rcvr;
    final ContextMenuColors $colors;
    final int $$changed;

    public UpdateColorsLambda(ComposableContainer composableContainer, ContextMenuColors contextMenuColors, int i) {
        super(2);
        this.$tmp0_rcvr = composableContainer;
        this.$colors = contextMenuColors;
        this.$$changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composerHandle = (Composer) obj;
        ((Number) obj2).intValue();
        // The second argument is read but not used. The captured changed flags are ORed with 1 and
        // passed through updateChangedFlags before Content is called.
        this.$tmp0_rcvr.Content(this.$colors, composerHandle, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
