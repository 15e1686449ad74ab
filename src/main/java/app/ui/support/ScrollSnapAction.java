/*
 * A Compose two-argument callback that repeats ScrollSnapRenderer.render with the modifier, two
 * composable slots, shape, four long values, label and flags captured at construction, taking the
 * Composer from its first argument.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Holds the render arguments so every invoke repeats the same render call.
 */
public final class ScrollSnapAction implements Function2 {
    public final Modifier theme;
    public final ComposableLambda first;
    public final ComposableLambda second;
    public final Shape shape;
    public final long startValue;
    public final long endValue;
    public final long startOffset;
    public final long endOffset;
    public final ComposableLambda label;
    public final int flags;

    /**
     * The start and end lambdas are stored as first and second, and render receives them in that
     * order.
     */
    public ScrollSnapAction(Modifier theme, ComposableLambda start, ComposableLambda end, Shape shape, long startValue, long endValue, long startOffset, long endOffset, ComposableLambda label, int flags) {
        this.theme = theme;
        this.first = start;
        this.second = end;
        this.shape = shape;
        this.startValue = startValue;
        this.endValue = endValue;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.label = label;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        // The first argument must be a Composer, or the cast throws ClassCastException.
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // Bit 0 is always forced on before interleaving. The caller's Integer argument is cast but
        // ignored.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
        ComposableLambda label = this.label;
        // Arguments reach render in constructor order, with the Composer and the updated flags
        // last.
        ScrollSnapRenderer.render(this.theme, this.first, this.second, this.shape, this.startValue, this.endValue, this.startOffset, this.endOffset, label, composer, flags);
        // Returns Unit because the callback produces no value.
        return Unit.INSTANCE;
    }

}
