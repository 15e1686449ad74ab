/*
 * Composable callback that reads its int argument and discards it. It ORs 1 into the stored flags,
 * runs the result through updateChangedFlags, and renders the expand arrow with the stored enabled
 * value.
 */
package app.ui.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class FlagLambda implements Function2 {

    public final boolean enabled;

    public final int flags;

    public FlagLambda(boolean z, int i) {
        this.enabled = z;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        RunningProcessScreens.showExpandArrow(this.enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
