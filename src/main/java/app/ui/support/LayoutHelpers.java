/*
 * Static forwarder to LazyColumn for callers that supply the composer and the change and default
 * masks themselves, with the overscroll effect typed as Object in the signature.
 */
package app.ui.support;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Layouts as code that passes the composer explicitly calls them.
 */
public final class LayoutHelpers {
    private LayoutHelpers() {
    }

    /**
     * LazyColumn as the callers were compiled against it (Compose 1.8): ten parameters, the ninth
     * being an overscroll effect; the callers' change and defaults masks pass through unchanged.
     */
    public static void lazyList(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            boolean reverseLayout, Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Object overscrollEffect, Function1<? super LazyListScope, Unit> content,
            Composer composer, int changed, int defaults) {
        // The cast accepts null but throws ClassCastException for any other object that is not an
        // OverscrollEffect, before anything is composed. changed and defaults reach LazyColumn
        // untouched, so each bit set in defaults still makes LazyColumn use its own default and
        // ignore the value passed in that position.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalAlignment, flingBehavior, userScrollEnabled, (OverscrollEffect) overscrollEffect,
                content, composer, changed, defaults);
    }
}
