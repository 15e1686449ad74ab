/*
 * Static forwards to Compose's effect functions for callers that hold a Composer. Both must be
 * called during composition, with the composer that is currently composing.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Compose effects as code that passes the composer explicitly calls them.
 */
public final class Effects {
    private Effects() {
    }

    /**
     * LaunchedEffect(key, block): runs block in the composition's coroutine context, cancelling and
     * restarting it when key changes.
     */
    public static void launchedEffect(Object key, Composer composer,
            Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block) {
        // A change mask of 0 leaves the key comparison to LaunchedEffect itself, and an equal key
        // on recomposition keeps the running block.
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /**
     * A coroutine scope bound to the composition's context, as rememberCoroutineScope creates it.
     * The caller remembers the scope itself, so nothing cancels it when the composition forgets it
     * (rememberCoroutineScope remembers a canceller around it instead).
     */
    public static CoroutineScope createScope(Composer composer) {
        // EmptyCoroutineContext adds nothing, so the scope runs only on the composition's own
        // context.
        return EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
    }
}
