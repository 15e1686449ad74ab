/*
 * One instance keeps a single call's expanded value and change flags so the call can be replayed;
 * each replay takes only the composer from its arguments.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Restarts RunningProcessScreens.showExpandArrow with its argument.
 * It is the block RunningProcessScreens hands to ScopeUpdateScope.updateScope: the composer calls it with
 * a new composer when the function must run again, and it passes the caller's change flags with bit 0 set.
 */
public final class ExpandArrowRestarter implements kotlin.jvm.functions.Function2 {
    public final boolean expanded;
    public final int changed;

    public ExpandArrowRestarter(boolean expanded, int changed) {
        this.expanded = expanded;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg is not read; the flags come only from the captured value.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RunningProcessScreens.showExpandArrow(expanded, composer, flags);
        return Unit.INSTANCE;
    }
}
