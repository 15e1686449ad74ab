/*
 * A composable callback that renders one of four texts for a RunningAppState, chosen by kind: 0 is
 * the process description, 1 the app state text, 2 the service running time, and any other value
 * the process count description.
 */
package app.ui.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import now.fortuitous.thanos.process.v2.RunningAppState;

public final class RunningAppStateAction2 implements Function2 {
    public final int kind;
    public final RunningAppState state;

    /**
     * The second constructor argument is ignored.
     */
    public RunningAppStateAction2(RunningAppState state, int unused, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        switch (kind) {
            case 0: {
                // The changed argument passed to invoke is not read; every branch passes
                // updateChangedFlags(1) as the change flags.
                RunningProcessScreens.showProcessDescription(state, (Composer)composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                RunningProcessScreens.showAppStateText(state, (Composer)composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 2: {
                RunningProcessScreens.showServiceRunningTime(state, (Composer)composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                RunningProcessScreens.showProcessCountDescription(state, (Composer)composer,
                        RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
