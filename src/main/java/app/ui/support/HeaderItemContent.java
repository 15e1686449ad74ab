/*
 * Adapts a composable lambda into a three-argument composable item. It passes the item scope, a
 * fixed header index and the composer to that lambda, and skips the call when nothing changed. The
 * flags integer holds Compose's packed change bits, and its low bits describe the scope argument.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class HeaderItemContent extends LambdaBase implements ComposableObjectLambda3 {
    final ComposableLambda content;
    final int headerIndex;

    public HeaderItemContent(ComposableLambdaImpl composableLambda, int i) {
        super(3);
        this.content = composableLambda;
        this.headerIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        // records whether the scope argument changed since the last composition
        if ((flags & 6) == 0) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Reached only when both bits of mask 6 are clear. changed then adds 4 if the scope
            // differs from last time, or 2 if it is the same.
            if (composerImpl.changed(lazyItemScope)) {
                i = 4;
            } else {
                i = 2;
            }
            flags |= i;
        }
        // The body may be skipped only when the masked value equals 18, and then only while the
        // composer is skipping. For example, flags 18 gives 18 & 19 = 18, so nothing changed,
        // while flags 20 gives 16, so the lambda runs.
        boolean parametersChanged = (flags & 19) != 18;
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        if ((parametersChanged || !composerImpl2.getSkipping())) {
            // The mask 14 passes only the scope's change bits on to the wrapped lambda.
            this.content.invoke(lazyItemScope, this.headerIndex, composerImpl2, flags & 14);
        } else {
            composerImpl2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
