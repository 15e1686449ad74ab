/*
 * Holds the arguments for UiHelpers3.FreezeSettingsCard as a two-argument composable callback.
 * Each invoke passes the stored values unchanged, with the given composer and a fixed
 * changed-flags value, then returns Unit. The fields are set once in the constructor and never
 * change, so every call renders the same configuration.
 */
package app.ui.support;



import app.ui.support.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ProcessLambda implements Function2 {
    public final boolean enabled;
    public final Function1 callback;
    public final Modifier insets;
    public final boolean isPinnable;
    public final MotionPreference reduceMotion;
    public final ColorSet containerColor;
    public final ButtonBorder border;
    public final CoroutineScopeHolder modifier;
    public final ContentLambda typeName;

    public ProcessLambda(boolean enabled, Function1 callback, Modifier insets, boolean isPinnable, MotionPreference reduceMotion, ColorSet containerColor, ButtonBorder border, CoroutineScopeHolder modifier, ContentLambda label, int className) {
        this.enabled = enabled;
        this.callback = callback;
        this.insets = insets;
        this.isPinnable = isPinnable;
        this.reduceMotion = reduceMotion;
        this.containerColor = containerColor;
        this.border = border;
        this.modifier = modifier;
        // The label argument is kept in typeName, which invoke passes as the ninth argument to
        // FreezeSettingsCard.
        this.typeName = label;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer. The Integer second argument is only dereferenced,
        // so a null throws, and its value is otherwise ignored.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The flags come from the constant 385 passed through updateChangedFlags, not from the
        // caller's Integer, so each call reports the same flags.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(385);
        // Forwards the captured settings unchanged to FreezeSettingsCard.
        UiHelpers3.FreezeSettingsCard(enabled, callback, insets, isPinnable, reduceMotion, containerColor, border, modifier, typeName, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
