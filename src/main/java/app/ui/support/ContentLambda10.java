/*
 * Composable content wrapper that renders the stored content under the stored key through
 * ItemRenderer. When the changed flags say nothing changed and the composer is skipping, it skips
 * to the end of the group and keeps the earlier output. Both kind branches do the same work.
 */
package app.ui.support;
import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ContentLambda10 implements Function2 {
    public final int kind;
    public final long key;
    public final ComposableLambda content;

    public ContentLambda10(long key, ComposableLambda content, int kind) {
        this.kind = kind;
        this.key = key;
        this.content = content;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) o;
                int i = ((Number) o1).intValue();
                // Only a low-two-bit value of 2 allows skipping. For example, flags 6 give 6 & 3 =
                // 2, so a skipping composer skips. Flags 1 give 1, so the content always renders.
                boolean valid = (i & 3) != 2;
                int defaultsValue = i & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if ((valid || !composerImpl.getSkipping())) {
                    ItemRenderer.render(this.key, this.content, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) o;
                int i2 = ((Number) o1).intValue();
                boolean valid2 = (i2 & 3) != 2;
                int changedValue = i2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if ((valid2 || !composerImpl2.getSkipping())) {
                    ItemRenderer.render(this.key, this.content, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
