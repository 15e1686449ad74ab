/*
 * Adapts a three-argument content lambda to a two-argument composable call. It reads the changed
 * mask and then either runs the content with the captured scope or skips to the end of the group.
 */
package app.ui.support;


import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class ComposableContentInvoker extends Lambda implements Function2 {
    final Function3 $content;
    final ContentScope $scope;

    public ComposableContentInvoker(Function3 function3, ContentScope scope) {
        super(2);
        this.$content = function3;
        this.$scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // A low-two-bit value of 2 lets the group be skipped; bit 0 is passed along separately.
        boolean shouldRun = (changed & 3) != 2;
        int forceFlag = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The content runs unless the mask is 2 and the composer is skipping. For example, changed
        // 6 gives 6 & 3 = 2, so the group skips only when getSkipping() returns true.
        if ((shouldRun || !composerImpl.getSkipping())) {
            // Content is invoked with zero changed flags.
            this.$content.invoke(this.$scope, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
