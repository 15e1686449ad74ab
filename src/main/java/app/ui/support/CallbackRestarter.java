/*
 * Captures what one composition of the process screen needs, so the Compose runtime can run it
 * again by itself: the back callback and the change flags of the first call.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Restarts RunningProcessScreens.showProcessScreen with its back callback. mode is the value its
 * caller passes (8); it has no effect here.
 * It is the block RunningProcessScreens hands to ScopeUpdateScope.updateScope: the composer calls it with
 * a new composer when the function must run again, and it passes the caller's change flags with bit 0 set.
 */
public final class CallbackRestarter implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final int mode;
    public final Function0 onBackPressed;

    public CallbackRestarter(int changed, int mode, Function0 onBackPressed) {
        this.changed = changed;
        this.mode = mode;
        this.onBackPressed = onBackPressed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        // The composer is the one the runtime passes for this restart, not the one from the first
        // call; changedArg is not used.
        Composer composer = (Composer) composerArg;
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RunningProcessScreens.showProcessScreen(onBackPressed, composer, flags);
        return Unit.INSTANCE;
    }
}
