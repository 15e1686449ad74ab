/*
 * Two-argument composable function that draws content for one of two variants, chosen by label.
 * Each call takes a Composer and an int of change flags, then either emits content or skips its
 * group. Variant 0 passes the owner to the shared lambda in ComposableLambdas.content; every other
 * variant casts the owner to PairKey2 and renders the text of its primary entry.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

// Variant 0 renders the owner through the shared composable lambda,
// any other variant shows the owner's text.
public final class ActionInvoker implements Function2 {

    public final int label;
    public final ViewModelRef owner;

    public ActionInvoker(ViewModelRef owner, int label) {
        this.label = label;
        switch (label) {
        case 1:
            this.owner = owner;
            break;
        default:
            ComposableLambda composable = ComposableLambdas.content;
            this.owner = owner;
            break;
        }
    }

    @Override
    public Object invoke(Object p, Object p2) {
        switch (label) {
        case 0: {
            Composer composer = (Composer) p;
            int changed = ((Number) p2).intValue();

            int param = 1;
            // Only the low two flag bits decide this. For example, changed = 2 gives 2 & 3 = 2, so
            // nothing is reported as changed, while changed = 1 gives 1 and forces a render.
            boolean shouldRecompose = (changed & 3) != 2;
            param = changed & param;
            ComposerImpl composerImpl = (ComposerImpl) composer;

            // Content is emitted when the flags report a change or the composer is not skipping.
            // Otherwise skipToGroupEnd keeps the composer's slots in step without redrawing.
            if ((shouldRecompose || !composerImpl.getSkipping())) {
                ViewModelRef pinKeyboard = this.owner;
                // Stops with an exception when owner is null, before the lambda receives it.
                Intrinsics.checkNotNull(pinKeyboard);
                Integer recomposeKey = Integer.valueOf(0);
                ComposableLambdas.content
                        .invoke(pinKeyboard, composerImpl, recomposeKey);
            } else {
                composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        }
        default: {
            Composer composer = (Composer) p;
            int changed = ((Number) p2).intValue();

            int param = 1;
            boolean shouldRecompose = (changed & 3) != 2;
            param = changed & param;
            ComposerImpl composerImpl = (ComposerImpl) composer;

            if ((shouldRecompose || !composerImpl.getSkipping())) {
                // This cast throws ClassCastException unless the owner is a PairKey2.
                PairKey2 schemeText = (PairKey2) this.owner;
                String textContent = schemeText.primary.text;
                // Only the text is set here; every other argument is passed as null, 0 or false.
                TextKt.OooO0O0(textContent, null, 0L, 0L,
                        null, null, 0L,
                        null, 0L, 0, false, 0, 0,
                        null, null, composerImpl,
                        0, 0, 262142);
            } else {
                composerImpl.skipToGroupEnd();
            }

            return Unit.INSTANCE;
        }
        }
    }
}
