/*
 * Each instance fixes a row's state, the caller's change flags and a mode at construction, so
 * every restart replays the same call. invoke casts its first argument to Composer, derives the
 * flags once and switches on mode to the single RunningProcessScreens function that mode names.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import now.fortuitous.thanos.process.v2.RunningAppState;

/**
 * Restarts one of the composables of a running app's row that take only its state; mode picks it:
 * 0 the process count, 1 the state text, 2 the process description, 3 the service running time.
 * It is the block RunningProcessScreens hands to ScopeUpdateScope.updateScope: the composer calls it with
 * a new composer when the function must run again, and it passes the caller's change flags with bit 0 set.
 */
public final class AppStateRestarter implements kotlin.jvm.functions.Function2 {
    public final RunningAppState appState;
    public final int changed;
    public final int mode;

    public AppStateRestarter(RunningAppState appState, int changed, int mode) {
        this.appState = appState;
        this.changed = changed;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changed | 1 sets bit 0 before updateChangedFlags adjusts the flags for the restart; for
        // example, changed 6 becomes 7 first. The composable receives the adjusted value, not
        // changed.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (mode) {
            case 0:
                RunningProcessScreens.showProcessCountDescription(appState, composer, flags);
                break;
            case 1:
                RunningProcessScreens.showAppStateText(appState, composer, flags);
                break;
            case 2:
                RunningProcessScreens.showProcessDescription(appState, composer, flags);
                break;
            case 3:
                RunningProcessScreens.showServiceRunningTime(appState, composer, flags);
                break;
            default:
                // A mode outside 0 to 3 throws on its first restart rather than drawing nothing.
                throw new IllegalStateException("mode " + mode);
        }
        // Function2 must return an Object, and Unit.INSTANCE is the value of a Kotlin function
        // without a result.
        return Unit.INSTANCE;
    }
}
