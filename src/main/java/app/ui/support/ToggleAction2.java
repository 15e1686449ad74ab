/*
 * Replays one ToggleRow.render call during recomposition, holding every argument that call needs
 * except the Composer.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ToggleAction2 implements Lambda2 {
    public final boolean enabled;

    public final Lambda1 onChange;

    public final Modifier composeContext;

    public final boolean flag;

    public final ThemeColors colors;

    /**
     * The caller's changed-flags; invoke sets bit 0 before updateChangedFlags, so a level of 0
     * reaches it as 1.
     */
    public final int level;

    public ToggleAction2(boolean enabled, Lambda1 onChange, Modifier composeContext, boolean flag, ThemeColors colors, int i) {
        this.enabled = enabled;
        this.onChange = onChange;
        this.composeContext = composeContext;
        this.flag = flag;
        this.colors = colors;
        this.level = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(this.level | 1);
        // The arguments keep render's order, with the Composer and the flags last.
        ToggleRow.render(this.enabled, this.onChange, this.composeContext, this.flag, this.colors, (Composer) obj, changedInstance);
        return Unit.INSTANCE;
    }
}
