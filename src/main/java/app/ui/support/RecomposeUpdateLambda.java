/*
 * Holds a composable lambda with its five arguments and change flags, so that it can be invoked
 * again with a new Composer.
 */
package app.ui.support;

import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposeUpdateLambda extends Lambda implements Function2 {
    final ComposableLambda outer;
    final Object arg1;
    final Object arg2;
    final Object arg3;
    final Object arg4;
    final Object arg5;
    final int changed;

    /**
     * The constructor only stores these values, and each call to invoke reuses them.
     */
    public RecomposeUpdateLambda(ComposableLambda outer, Object arg1, Object arg2, Object arg3, Object arg4, Object arg5, int changed) {
        super(2);
        this.outer = outer;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is the Composer to run with, and p2 is read as an int but its value is not used.
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // The change flags go through updateChangedFlags and the lowest bit is always forced on.
        outer.invoke(this.arg1, this.arg2, this.arg3, this.arg4, this.arg5, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1);
        // Unit is returned because this lambda has no result of its own.
        return Unit.INSTANCE;
    }
}
