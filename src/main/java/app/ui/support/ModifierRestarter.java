/*
 * Holds the arguments of one showExperimentWarning call and, when invoked, runs that call again on
 * the composer it is given.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Restarts RunningProcessScreens.showExperimentWarning with its modifier. mode is the value its
 * caller passes (3); it has no effect here.
 * It is the block RunningProcessScreens hands to ScopeUpdateScope.updateScope: the composer calls it with
 * a new composer when the function must run again, and it passes the caller's change flags with bit 0 set.
 */
public final class ModifierRestarter implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final int changed;
    public final int mode;

    public ModifierRestarter(Modifier modifier, int changed, int mode) {
        this.modifier = modifier;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Built from the captured changed value, not from the changedArg the composer passes,
        // which is never read. For example, a captured changed of 4 becomes 5 before
        // updateChangedFlags.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RunningProcessScreens.showExperimentWarning(modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
