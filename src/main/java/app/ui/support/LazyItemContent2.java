/*
 * Adapts a four-argument lazy item lambda (scope, index, composer, change flags) to a
 * three-argument composable content lambda. The index is dropped, and the content is either
 * invoked or its group skipped.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class LazyItemContent2 extends LambdaBase implements Reducer4 {
    final Function3 content;

    public LazyItemContent2(ComposableLambda composableLambda) {
        super(4);
        this.content = composableLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
        ((Number) obj2).intValue();
        Composer uiComposer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        // When the mask-6 bits carry no change info for the scope, the composer is asked: a
        // changed scope sets 4, an unchanged one sets 2.
        if ((intValue & 6) == 0) {
            intValue |= ((ComposerImpl) uiComposer).changed(itemScope) ? 4 : 2;
        }
        int i5 = intValue;
        // Skipping happens only when flags & 131 equal 130 and the composer is skipping. For
        // example, 130 & 131 = 130 can skip, while 2 & 131 = 2 always runs the content.
        boolean z = (i5 & 131) != 130;
        ComposerImpl composerImpl = (ComposerImpl) uiComposer;
        if ((z || !composerImpl.getSkipping())) {
            // Only the scope's flag bits (mask 14) are forwarded to the content.
            this.content.invoke(itemScope, composerImpl, i5 & 14);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
