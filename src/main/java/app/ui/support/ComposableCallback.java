/*
 * Restart callback that replays one ParagraphFactory.render call with the modifier, spacing,
 * color, flags and mask captured at construction. Its integer argument is only cast, never used.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ComposableCallback implements Callback2 {
    public final Modifier modifier;
    public final float spacing;
    public final long color;
    public final int flags;
    public final int mask;

    public ComposableCallback(Modifier modifier2, float f, long j, int i, int i2) {
        this.modifier = modifier2;
        this.spacing = f;
        this.color = j;
        this.flags = i;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets bit 0, the force bit in Compose's changed flags, on the captured flags before
        // updateChangedFlags adjusts them.
        ParagraphFactory.render(this.modifier, this.spacing, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
