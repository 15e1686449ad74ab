/*
 * Replays one showProcessList call for Compose. The state and the filter callback are captured
 * together with the caller's change flags and passed again on every restart.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Restarts RunningProcessScreens.showProcessList with its arguments. mode is the value its caller
 * passes (24); it has no effect here.
 * It is the block RunningProcessScreens hands to ScopeUpdateScope.updateScope: the composer calls it with
 * a new composer when the function must run again, and it passes the caller's change flags with bit 0 set.
 */
public final class ProcessListRestarter implements kotlin.jvm.functions.Function2 {
    public final ProcessManageState state;
    public final Function1 onFilterItemSelected;
    public final int changed;
    public final int mode;

    public ProcessListRestarter(ProcessManageState state, Function1 onFilterItemSelected, int changed, int mode) {
        this.state = state;
        this.onFilterItemSelected = onFilterItemSelected;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The composer's own flags argument is ignored. A captured 0, for example, goes into
        // updateChangedFlags as 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RunningProcessScreens.showProcessList(state, onFilterItemSelected, composer, flags);
        return Unit.INSTANCE;
    }
}
