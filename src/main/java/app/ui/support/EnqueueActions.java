/*
 * A static holder that is never instantiated; its one composable adds a fixed-height spacer to the
 * caller's layout.
 */
package app.ui.support;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Small fixed layout pieces the screens place between their parts. Only the members the code
 * calls are here.
 */
public final class EnqueueActions {
    private EnqueueActions() {
    }

    /**
     * The gap between the launcher title and its status badges (ComposeContentLambda7): a 4dp
     * spacer (the size is not given by the code; it is the small gap of the title column).
     */
    public static void emit(int changed, Composer composer) {
        // The incoming changed flags are not forwarded; the spacer always receives 0.
        SpacerKt.Spacer(LayoutModifiers.height(Modifier.Companion, 4), composer, 0);
    }
}
