/*
 * Holds the arguments for one DefaultSpec.render call and replays them on each invoke. Each call
 * passes the five stored values and the Composer taken from the first argument. It also passes a
 * fixed changed-flags value of 391, run through RecomposeScopeImplKt.updateChangedFlags, and then
 * returns Unit.INSTANCE.
 */
package app.ui.support;


import app.ui.support.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.List;

public final class CanvasDrawInvoker implements Function2 {
    public final Modifier canvasState;
    public final CoroutineScopeHolder paintSpec;
    public final float density;
    public final TargetHolder layoutSpec;
    public final List items;

    public CanvasDrawInvoker(Modifier canvasState, CoroutineScopeHolder paintSpec, float density, TargetHolder layoutSpec, List items, int flags) {
        this.canvasState = canvasState;
        this.paintSpec = paintSpec;
        this.density = density;
        this.layoutSpec = layoutSpec;
        this.items = items;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        ((Integer) second).intValue();
        DefaultSpec.render(this.canvasState, this.paintSpec, this.density, this.layoutSpec, this.items, (Composer) first, RecomposeScopeImplKt.updateChangedFlags(391));
        return Unit.INSTANCE;
    }
}
