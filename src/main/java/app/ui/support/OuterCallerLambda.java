/*
 * Two-argument closure over an OuterCaller and a changed mask. Each invoke re-renders that manager
 * through Dispatcher4.renderManager, using whatever composer it is handed.
 */
package app.ui.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/* Function2 lambda that calls Dispatcher4.renderManager(manager, composer, changed|1) */
public final class OuterCallerLambda extends LambdaBase implements Function2 {
    final OuterCaller manager;
    final int changed;

    public OuterCallerLambda(OuterCaller manager, int changed) {
        super(2);
        this.manager = manager; this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 must be a non-null Number; its value is read but discarded.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        int changedExpr = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        Dispatcher4.renderManager(manager, composer, changedExpr);
        return Unit.INSTANCE;
    }
}
