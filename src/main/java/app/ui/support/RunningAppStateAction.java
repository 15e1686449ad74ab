/*
 * Composable restart lambda that re-invokes one of three running-app composables for the captured
 * state, chosen by actionType.
 */
package app.ui.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import daldetor.apps.thanox.running.RunningAppState;

public final class RunningAppStateAction implements Function2 {
    public final int actionType;
    public final RunningAppState state;

    public RunningAppStateAction(RunningAppState state, int i, int i2) {
        this.actionType = i2;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i2 = this.actionType;
        Composer composer = (Composer) obj;
        int n = 1;
        ((Integer) obj2).getClass();
        // 0 renders the running summary, 1 the process-count text, and any other value the
        // single-count text.
        switch (i2) {
            
            case 0: 
                // Each branch derives its changed flags from the constant 1 through
                // updateChangedFlags.
                int changed = RecomposeScopeImplKt.updateChangedFlags(n);
                ScheduleActions.RunningSummary(this.state, composer, changed);
                return Unit.INSTANCE;
            case 1: 
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(n);
                ScheduleActions.ProcessCountText(this.state, composer, changed2);
                return Unit.INSTANCE;
            default:
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(n);
                ScheduleActions.ProcessCountSingleText(this.state, composer, changed3);
                return Unit.INSTANCE;
        }
    }
}
