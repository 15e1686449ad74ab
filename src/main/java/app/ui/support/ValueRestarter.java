/*
 * Captures the arguments of one showNetSpeed call, so the composer can rerun that call alone when
 * its state changes.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * Restarts RunningProcessScreens.showNetSpeed with its value. mode is the value its caller passes
 * (16); it has no effect here.
 * It is the block RunningProcessScreens hands to ScopeUpdateScope.updateScope: the composer calls it with
 * a new composer when the function must run again, and it passes the caller's change flags with bit 0 set.
 */
public final class ValueRestarter implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int mode;
    public final NetSpeed netSpeed;

    public ValueRestarter(int changed, int mode, NetSpeed netSpeed) {
        this.changed = changed;
        this.mode = mode;
        this.netSpeed = netSpeed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The flags come from the saved changed value, not from changedArg. For example, changed 6
        // becomes 7 before updateChangedFlags adapts it for the rerun.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RunningProcessScreens.showNetSpeed(netSpeed, composer, flags);
        return Unit.INSTANCE;
    }
}
