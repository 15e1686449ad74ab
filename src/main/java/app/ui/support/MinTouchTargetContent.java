/*
 * Stores the arguments of one PanelComponents.Panel call and, when invoked with a Composer, calls
 * Panel again with them and a recomputed changed mask.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class MinTouchTargetContent extends LambdaBase implements Function2 {
    final Offset $offsetProvider;
    final Modifier $modifier;
    final long $minTouchTargetSize;
    final int $$changed;
    /**
     * $$default is kept apart from $$changed because only $$changed is altered before the call.
     */
    final int $$default;

    public MinTouchTargetContent(Offset function0, Modifier modifier2, long j, int i, int i2) {
        super(2);
        this.$offsetProvider = function0;
        this.$modifier = modifier2;
        this.$minTouchTargetSize = j;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer or the cast throws; the second is cast to Number,
        // but its value plays no part in the flags.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is forced on in the changed flags before interleaving. $$default is passed through
        // unchanged.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int i = this.$$default;
        PanelComponents.Panel(this.$offsetProvider, this.$modifier, this.$minTouchTargetSize, composer, changedFlags, i);
        return Unit.INSTANCE;
    }
}
