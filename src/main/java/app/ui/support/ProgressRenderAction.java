/*
 * Holds the arguments for one ConfigFactory.renderContent call and replays them each time it is
 * invoked with a Composer and an Integer. invoke computes changed flags from a fixed constant with
 * updateChangedFlags, passes them with the stored state, renderer, config, both lambdas and start
 * coordinates, and returns Unit.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ProgressRenderAction implements Function2 {
    public final ColorQuad2 state;
    public final CoroutineScopeHolder renderer;
    public final ColorState config;
    public final ComposableLambda first;
    public final float startX;
    public final float startY;
    public final ComposableLambda last;

    public ProgressRenderAction(ColorQuad2 colorQuad2, CoroutineScopeHolder coroutineScopeHolder, ColorState colorState, ComposableLambda composableLambda, float f, float f2, ComposableLambda composableLambda2, int i) {
        this.state = colorQuad2;
        this.renderer = coroutineScopeHolder;
        this.config = colorState;
        this.first = composableLambda;
        this.startX = f;
        this.startY = f2;
        this.last = composableLambda2;
    }

    @Override // app.ui.support.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer emptyMarker3 = (Composer) obj;
        ((Integer) obj2).getClass();
        // Flags come from a fixed constant, not the incoming integer, so every call passes the
        // same value.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(113442871);
        ComposableLambda composableLambda = this.last;
        ConfigFactory.renderContent(this.state, this.renderer, this.config, this.first, this.startX, this.startY, composableLambda, emptyMarker3, changedFlags);
        return Unit.INSTANCE;
    }
}
