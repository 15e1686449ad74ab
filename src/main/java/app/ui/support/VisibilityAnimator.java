/*
 * Supplies the content of an animated-visibility block for one running app. invoke takes the
 * animation scope, the composer and an int. It looks up the app's CPU usage ratio and extra state
 * by app key in the UI state maps, then draws the app's row through ScheduleActions.RunningAppItem
 * with the stored function.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import java.util.Map;

import daldetor.apps.thanox.running.RunningAppState;

public final class VisibilityAnimator implements Function3 {
    public final RunningAppsUiState action;
    public final int kind;
    public final RunningAppState state;
    public final Function1 visibilityState;

    /**
     * kind only selects a switch branch. The app state, UI state and function stay fixed after
     * construction.
     */
    public VisibilityAnimator(RunningAppState runningAppState, RunningAppsUiState runningAppsUiState, Function1 function1, int i) {
        this.kind = i;
        this.state = runningAppState;
        this.action = runningAppsUiState;
        this.visibilityState = function1;
    }

    @Override // app.ui.support.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Both kinds run the same code.
        switch (this.kind) {
            case 0: {
                StateOwner scope = (StateOwner) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // A null scope passes the cast above but throws here, naming
                // $this$AnimatedVisibility.
                Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
                RunningAppsUiState uiState = this.action;
                Map map = uiState.cpuUsageRatioStates;
                RunningAppState appState = this.state;
                // The CPU ratio is null when the map has no entry for this app.
                String s = (String) map.get(appState.appKey);
                // The extra state is the app's net speed, null when the map has no entry for it, as
                // RunningAppItemContent reads it; the row is drawn either way.
                NetSpeed netSpeed = (NetSpeed) uiState.extraStates.get(appState.appKey);
                // The row gets the app state, the possibly null ratio string and the stored
                // function, with 0 as the final argument after the composer.
                ScheduleActions.RunningAppItem(appState, s, this.visibilityState, composer, 0);
                return Unit.INSTANCE;
            }
            // Any kind other than 0 lands here.
            default: {
                StateOwner scope2 = (StateOwner) obj;
                Composer composer2 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope2, "$this$AnimatedVisibility");
                RunningAppsUiState uiState2 = this.action;
                Map map2 = uiState2.cpuUsageRatioStates;
                RunningAppState appState2 = this.state;
                String s2 = (String) map2.get(appState2.appKey);
                NetSpeed netSpeed2 = (NetSpeed) uiState2.extraStates.get(appState2.appKey);
                ScheduleActions.RunningAppItem(appState2, s2, this.visibilityState, composer2, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
