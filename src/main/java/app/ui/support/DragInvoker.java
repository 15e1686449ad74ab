/*
 * Stores the arguments of one DragRenderer.render call so invoke can replay them with whatever
 * composer it is given.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Keeps every argument of one render call so invoke can pass them all to DragRenderer.render along
 * with the composer it is given.
 */
public final class DragInvoker implements Function2 {
    public final Provider2 provider;
    public final Modifier scope;
    public final long startTime;
    public final float startValue;
    public final long endTime;
    public final int iterations;
    public final float speed;
    public final int flags;
    private final int changed;

    /**
     * In the parameter list, changed comes before flags, so callers must pass them in that order.
     */
    public DragInvoker(Provider2 provider, Modifier scope, long startTime, float startValue, long endTime, int iterations, float speed, int changed, int flags) {
        this.provider = provider;
        this.scope = scope;
        this.startTime = startTime;
        this.startValue = startValue;
        this.endTime = endTime;
        this.iterations = iterations;
        this.speed = speed;
        this.flags = flags;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Integer) changed).intValue();
        // The changed argument is only unboxed and then ignored. The stored changed value, with
        // its lowest bit set, is passed through updateChangedFlags instead.
        DragRenderer.render(this.provider, this.scope, this.startTime, this.startValue, this.endTime, this.iterations, this.speed, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.flags);
        return Unit.INSTANCE;
    }
}
