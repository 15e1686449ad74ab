/*
 * Lets the composer re-run the grid render later with exactly the arguments it was first given;
 * the caller supplies only the composer, and the flags passed on come from the stored danger
 * value, not from the caller.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

/**
 * Captures render arguments; each invocation forwards them, with the composer, to
 * GridLayoutRenderer.render.
 */
public final class GridLayoutAction implements Function2 {
    public final Marker210 action;
    public final Modifier strategy;
    public final ColorState borderSpec;
    public final long shape;
    public final long focus;
    public final long arc;
    public final long highlight;
    public final long revealEffect;
    /**
     * Changed-flags bitmask from the original render call; invoke sets its low bit before passing
     * it on.
     */
    public final int danger;

    public GridLayoutAction(Marker210 marker210, Modifier composeSlot, ColorState colorState, long j, long j2, long j3, long j4, long j5, int i) {
        this.action = marker210;
        this.strategy = composeSlot;
        this.borderSpec = colorState;
        this.shape = j;
        this.focus = j2;
        this.arc = j3;
        this.highlight = j4;
        this.revealEffect = j5;
        this.danger = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is only null-checked through getClass and then ignored.
        Composer emptyMarker3 = (Composer) obj;
        ((Integer) obj2).getClass();
        // The low bit of danger is set before it goes through updateChangedFlags.
        int i = RecomposeScopeImplKt.updateChangedFlags(this.danger | 1);
        GridLayoutRenderer.render(this.action, this.strategy, this.borderSpec, this.shape, this.focus, this.arc, this.highlight, this.revealEffect, emptyMarker3, i);
        // The result is always Unit, whatever render does.
        return Unit.INSTANCE;
    }
}
