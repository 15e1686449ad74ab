/*
 * Captures the arguments of one ClickableHelper.Clickable call and, when invoked with a Composer,
 * runs that call again with the same arguments and returns Unit.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ClickableContentComposable extends LambdaBase implements Function2 {
    final Provider2 onClick;
    final Modifier modifier;
    final boolean enabled;
    final ConfigProvider interactionSource;
    final Function2 content;
    /**
     * Changed-flags bitmask from the captured call; it is final, so every invoke starts from this
     * same value.
     */
    final int changed;
    final int defaultValue;

    public ClickableContentComposable(Provider2 onClick, Modifier modifier, boolean enabled, ConfigProvider interactionSource, Function2 content, int changed, int defaultValue) {
        super(2);
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.content = content;
        this.changed = changed;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer or the cast throws; the second is unboxed and then
        // ignored, and the captured flags are used instead.
        Composer uiComposer = (Composer) obj;
        ((Number) obj2).intValue();
        // Replays the call with the captured arguments. changed | 1 sets the lowest bit before
        // updateChangedFlags, while defaultValue is passed through as given.
        ClickableHelper.Clickable(onClick, modifier, enabled, interactionSource, content, uiComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultValue);
        return Unit.INSTANCE;
    }
}
