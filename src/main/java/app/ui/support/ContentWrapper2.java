/*
 * Composable content lambda that takes a composer and changed flags, then either runs the stored
 * content with the stored padding or, when nothing changed and the composer is skipping, jumps
 * past the group unchanged.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ContentWrapper2 extends LambdaBase implements Function2 {
    final Function3 content;
    final ContentPadding contentPadding;

    public ContentWrapper2(Function3 content, ContentPadding contentPadding) {
        super(2);
        this.content = content;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // False only when the low two bits are exactly 2.
        boolean skipping = (changed & 3) != 2;
        int flags = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        // With changed = 2 and a skipping composer, both tests fail and the group is skipped; with
        // changed = 0, content always runs.
        if ((skipping || !impl.getSkipping())) {
            // Passes a fixed changed value of 6 to content, whatever arrived in changedArg.
            this.content.invoke(this.contentPadding, impl, 6);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
