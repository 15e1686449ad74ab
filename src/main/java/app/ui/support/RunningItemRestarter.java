/*
 * Holds the arguments showRunningAppItem ran with when its restart block was set up, and replays
 * them with whatever composer it is handed. A restart therefore redraws the same app, CPU text and
 * speed that the last call saw. The flags come from the stored changed value, not from changedArg.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import now.fortuitous.thanos.process.v2.RunningAppState;

/**
 * Restarts RunningProcessScreens.showRunningAppItem with its arguments. mode is the value its caller
 * passes (6); it has no effect here.
 * It is the block RunningProcessScreens hands to ScopeUpdateScope.updateScope: the composer calls it with
 * a new composer when the function must run again, and it passes the caller's change flags with bit 0 set.
 */
public final class RunningItemRestarter implements kotlin.jvm.functions.Function2 {
    public final RunningAppState appState;
    public final String cpuUsage;
    public final NetSpeed netSpeed;
    public final Function1 onItemClick;
    public final int changed;
    public final int mode;

    public RunningItemRestarter(RunningAppState appState, String cpuUsage, NetSpeed netSpeed, Function1 onItemClick, int changed, int mode) {
        this.appState = appState;
        this.cpuUsage = cpuUsage;
        this.netSpeed = netSpeed;
        this.onItemClick = onItemClick;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags are rebuilt from the stored value on every restart, so repeated restarts all
        // begin from the same caller flags with bit 0 set. For example, a stored changed of 6
        // becomes 7 before updateChangedFlags adjusts it.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RunningProcessScreens.showRunningAppItem(appState, cpuUsage, netSpeed, onItemClick, composer, flags);
        return Unit.INSTANCE;
    }
}
