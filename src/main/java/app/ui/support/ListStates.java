/*
 * Static forwarder to rememberLazyListState for callers that pass the composer explicitly.
 */
package app.ui.support;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.runtime.Composer;

/**
 * rememberLazyListState as code that passes the composer explicitly calls it.
 */
public final class ListStates {
    private ListStates() {
    }

    /**
     * rememberLazyListState() with the caller's masks: defaults 3 leaves both the first visible
     * item index and its scroll offset at 0.
     */
    public static LazyListState remember(int changed, int defaults, Composer composer) {
        // The state is remembered across recompositions, so the scroll position survives; the two
        // starting values apply only the first time the state is created.
        return LazyListStateKt.rememberLazyListState(0, 0, composer, changed, defaults);
    }
}
