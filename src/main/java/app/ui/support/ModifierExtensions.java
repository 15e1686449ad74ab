/*
 * Static modifier helpers; the private constructor allows no instances.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;

/**
 * Modifier helpers the composables call. withAction makes the modified element run action when
 * clicked (RunningProcessScreens.showMessageCard passes a no-op, so the card takes the click).
 */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static Modifier withAction(Modifier modifier, Function0 action) {
        // enabled is always true here, so an element can never be made unclickable through this
        // helper.
        return LayoutModifiers.clickable(modifier, true, null, action);
    }
}
