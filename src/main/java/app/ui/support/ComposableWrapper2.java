/*
 * Captures the seven arguments of one composable call so that invoking it with a Composer2 as
 * first argument repeats androidx.compose.material3.OooO0O0.OooO0O0 with the same state, flags,
 * colors, content and modifier; the second argument of invoke is ignored and Unit is returned.
 */
package app.ui.support;

import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableWrapper2 implements Function2 {
    public final ControlState state;
    public final boolean selected;
    public final boolean enabled;
    public final ControlColors colors;
    public final ControlContent content;
    public final ControlModifier modifier;
    /**
     * Change flags of the original call; invoke never modifies this field, so every invocation
     * starts from the same value.
     */
    public final int changed;

    public ComposableWrapper2(ControlState state, boolean selected, boolean enabled, ControlColors colors, ControlContent content, ControlModifier modifier, int changed) {
        this.state = state;
        this.selected = selected;
        this.enabled = enabled;
        this.colors = colors;
        this.content = content;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        // Sets the lowest bit of the stored changed flags, then passes them through
        // updateChangedFlags.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        androidx.compose.material3.OooO0O0.OooO0O0(this.state, this.selected, this.enabled, this.colors, this.content, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
