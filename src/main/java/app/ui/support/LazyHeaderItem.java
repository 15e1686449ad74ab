/*
 * Wraps a composable content lambda so it can be called as a three-argument function taking a
 * lazy-list scope, a Composer and an int of change flags. On each call it either forwards the
 * scope and the stored header index to the content or skips the group.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.jvm.functions.Function3;
public final class LazyHeaderItem extends LambdaBase implements Function3 {
    final int $headerIndex;
    final Reducer4 $content;

    public LazyHeaderItem(ComposableLambda content, int headerIndex) {
        super(3);
        this.$content = content;
        this.$headerIndex = headerIndex;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.lazy.OooO00o scope = (androidx.compose.foundation.lazy.OooO00o) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        // When bits 1–2 carry no change state for the scope yet, the composer is asked. It sets 4
        // if the scope changed and 2 if it is the same.
        if ((i & 6) == 0) {
            i |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Content is skipped only when the masked flags equal 18 and the composer is skipping. For
        // example, incoming flags 0 with an unchanged scope become 2, and 2 & 19 is 2, so the
        // content still runs.
        if (((i & 19) != 18 || !composerImpl.getSkipping())) {
            // Only the scope's bits (mask 14) are passed on, so the content sees that parameter's
            // change state.
            this.$content.invoke(scope, this.$headerIndex, composerImpl, i & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
