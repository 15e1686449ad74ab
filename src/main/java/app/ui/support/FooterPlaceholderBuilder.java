/*
 * One stateless shared instance serves as the item content; invoke either skips the group or emits
 * the gap.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import kotlin.jvm.functions.Function3;

/**
 * The last item of the process list once loading has finished (LazyListBuilder): an empty gap
 * below the rows, Spacers' block gap.
 */
public final class FooterPlaceholderBuilder implements Function3 {
    public static final FooterPlaceholderBuilder INSTANCE = new FooterPlaceholderBuilder();

    private FooterPlaceholderBuilder() {
    }

    @Override
    public final Object invoke(Object itemScope, Object composer, Object changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // 17 masks bits 0 and 4; a value of 16 means bit 4 set and bit 0 clear, and only then,
        // with the composer skipping, is the group skipped.
        if ((((Number) changed).intValue() & 17) == 16 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            Spacers.blockGap(0, (Composer) composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
