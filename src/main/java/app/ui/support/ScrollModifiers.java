/*
 * Thin composer-passing wrappers around Compose's scroll state and the horizontalScroll modifier.
 * The state from rememberScrolling is meant to be passed to applyScrolling.
 */
package app.ui.support;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Horizontal scrolling for a screen's content, as code that passes the composer explicitly asks
 * for it.
 */
public final class ScrollModifiers {
    private ScrollModifiers() {
    }

    /** rememberScrollState() starting at 0. */
    public static ScrollState rememberScrolling(Composer composer) {
        // The trailing 0 and 1 are the change and defaults masks of rememberScrollState; the
        // initial position 0 is passed explicitly.
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }

    /** modifier.horizontalScroll(state, reverseScrolling = reverseScrolling), enabled. */
    public static Modifier applyScrolling(Modifier modifier, ScrollState state, boolean reverseScrolling) {
        return ScrollKt.horizontalScroll(modifier, state, true, null, reverseScrolling);
    }
}
