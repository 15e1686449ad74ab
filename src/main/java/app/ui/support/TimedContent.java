/*
 * Adapts a delay, a content provider and an enabled flag to a two-argument composable callback
 * that renders TimedContentLayout with them.
 */
package app.ui.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class TimedContent implements Function2 {

    public final long delayMillis;
    public final Provider2 content;
    public final boolean enabled;

    /**
     * The changed argument is accepted but not stored.
     */
    public TimedContent(long delayMillis, Provider2 content, boolean enabled, int changed) {
        this.delayMillis = delayMillis;
        this.content = content;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The change flags passed on are derived from the constant 1, not from p2. The p2 argument
        // is only cast to Integer and checked to be non-null.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        TimedContentLayout.render(delayMillis, content, enabled, $composer, changed);
        return Unit.INSTANCE;
    }
}
