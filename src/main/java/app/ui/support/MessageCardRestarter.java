/*
 * Captures the arguments of one showMessageCard call so it can be replayed. The constructor stores
 * them, and invoke calls showMessageCard again with them on whatever composer it is handed.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * Restarts RunningProcessScreens.showMessageCard with its arguments and defaults mask. mode is the
 * value its caller passes (3); it has no effect here.
 * It is the block RunningProcessScreens hands to ScopeUpdateScope.updateScope: the composer calls it with
 * a new composer when the function must run again, and it passes the caller's change flags with bit 0 set.
 */
public final class MessageCardRestarter implements kotlin.jvm.functions.Function2 {
    public final int changed;
    public final Modifier modifier;
    public final int defaults;
    public final int mode;
    public final String text;

    public MessageCardRestarter(int changed, Modifier modifier, int defaults, int mode, String text) {
        this.changed = changed;
        this.modifier = modifier;
        this.defaults = defaults;
        this.mode = mode;
        this.text = text;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Arguments go in the order showMessageCard takes them: flags, defaults, text, composer,
        // modifier. changedArg is not read; the flags come from the captured changed value.
        RunningProcessScreens.showMessageCard(RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults, text, composer, modifier);
        // Unit.INSTANCE is the value a Kotlin function returning Unit gives back.
        return Unit.INSTANCE;
    }
}
