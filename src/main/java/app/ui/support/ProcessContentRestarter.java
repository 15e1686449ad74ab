/*
 * Holds every argument of one showProcessContent call, so that call can be replayed when its
 * composition scope must run again. The fields are set once at construction and never change. On
 * each restart, invoke rebuilds the change flags from the captured ones instead of using the flags
 * the composer passes.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Restarts RunningProcessScreens.showProcessContent with its arguments.
 * It is the block RunningProcessScreens hands to ScopeUpdateScope.updateScope: the composer calls it with
 * a new composer when the function must run again, and it passes the caller's change flags with bit 0 set.
 */
public final class ProcessContentRestarter implements kotlin.jvm.functions.Function2 {
    public final androidx.compose.foundation.lazy.LazyListState listState;
    public final ProcessManageState state;
    public final Function1 onRunningItemClick;
    public final Function1 onNotRunningItemClick;
    public final Function1 onFilterItemSelected;
    public final Function1 setRunningExpand;
    public final Function1 setCachedExpand;
    public final Function1 setNotRunningExpand;
    /**
     * The change flags of the original call. Compose reads these per-parameter bits to decide
     * which arguments it may treat as unchanged.
     */
    public final int changed;

    public ProcessContentRestarter(androidx.compose.foundation.lazy.LazyListState listState, ProcessManageState state, Function1 onRunningItemClick, Function1 onNotRunningItemClick, Function1 onFilterItemSelected, Function1 setRunningExpand, Function1 setCachedExpand, Function1 setNotRunningExpand, int changed) {
        this.listState = listState;
        this.state = state;
        this.onRunningItemClick = onRunningItemClick;
        this.onNotRunningItemClick = onNotRunningItemClick;
        this.onFilterItemSelected = onFilterItemSelected;
        this.setRunningExpand = setRunningExpand;
        this.setCachedExpand = setCachedExpand;
        this.setNotRunningExpand = setNotRunningExpand;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The composer for a restart can differ from the one used in the first call, so the
        // composer given here is the one passed on.
        Composer composer = (Composer) composerArg;
        // A captured 6 goes into updateChangedFlags as 7, and the result becomes the flags of the
        // replayed call.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RunningProcessScreens.showProcessContent(listState, state, onRunningItemClick, onNotRunningItemClick, onFilterItemSelected, setRunningExpand,
                setCachedExpand, setNotRunningExpand, composer, flags);
        // Function2 has to return a value, and Unit is what Kotlin callers expect from a block
        // that returns nothing.
        return Unit.INSTANCE;
    }
}
