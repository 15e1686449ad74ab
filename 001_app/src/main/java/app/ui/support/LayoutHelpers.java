package app.ui.support;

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
     * LazyColumn as the callers were compiled against it: ten parameters, the ninth being an
     * overscroll effect (Compose 1.8), always left at its default. Compose 1.7's LazyColumn has no
     * such parameter, so it is dropped and the content's change bits and defaults bit move down one
     * parameter.
     */
    public static void lazyList(Modifier modifier, LazyListState state, PaddingValues contentPadding,
            boolean reverseLayout, Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Object overscrollEffect, Function1<? super LazyListScope, Unit> content,
            Composer composer, int changed, int defaults) {
        // Parameters 0-7 keep bits 1-24; content's bits 28-30 move to 25-27.
        int changed17 = (changed & 0x1ffffff) | (((changed >>> 28) & 0x7) << 25);
        // Parameters 0-7 keep their bits; content's bit 9 moves to 8.
        int defaults17 = (defaults & 0xff) | (((defaults >>> 9) & 1) << 8);
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
                horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed17,
                defaults17);
    }
}
