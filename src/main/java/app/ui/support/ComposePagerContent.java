/*
 * Shows a popup menu whose visibility follows the expanded flag of a shared ToggleState. On each
 * composition it builds a width-filling modifier from size, remembers a dismiss action keyed on
 * that state, and passes the items, state and callback to the menu content lambda.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import java.util.List;

public final class ComposePagerContent implements Callback2 {
    public final float size;
    public final ToggleState state;
    public final List items;
    public final Callback1 callback;

    public ComposePagerContent(float f, ToggleState toggleState, List list, Callback1 callback1) {
        this.size = f;
        this.state = toggleState;
        this.items = list;
        this.callback = callback1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composeContext = (Composer) obj;
        ComposerImpl skipContext;

        // In Compose's change-flag convention, low bits equal to 2 mean no argument changed; if
        // the composer is also skipping, the whole body is skipped and the popup is not emitted
        // again.
        if ((((Number) obj2).intValue() & 3) == 2 && (skipContext = (ComposerImpl) composeContext).getSkipping()) {
            skipContext.skipToGroupEnd();
        } else {
            Modifier other = Modifiers.then(
                    SizeKt.fillMaxWidth(ModifierRoot.EMPTY, this.size),
                    ModifierDefaults.DEFAULT);

            ToggleState toggleState = this.state;
            boolean booleanValue = (Boolean) ((ObservableValue) toggleState.expanded).getValue();
            ComposerImpl composerImpl = (ComposerImpl) composeContext;
            // The replace group keeps the remembered dismiss action in a stable slot across
            // recompositions.
            composerImpl.startReplaceGroup(5004770);

            boolean changed = composerImpl.changed(toggleState);
            Object remembered = composerImpl.rememberedValue();
            // A new StateAction is created only when the ToggleState instance changed or nothing
            // was remembered yet, so recompositions otherwise reuse the same dismiss callback.
            if (changed || remembered == Composer.Companion.getEmpty()) {
                remembered = new StateAction(toggleState, 1);
                composerImpl.updateRememberedValue(remembered);
            }
            SimpleCallback onDismiss = (SimpleCallback) remembered;
            composerImpl.endReplaceGroup();
            PopupMenu.render(booleanValue, onDismiss, other, 0L, null, null, null, 0L, 0.0f, 0.0f,
                    ComposableLambdas.rememberLambda(1632217138, new MenuContent(this.items, toggleState, 9, this.callback), composerImpl), composerImpl, 0, 2040);
        }
        return NoResult.INSTANCE;
    }
}
