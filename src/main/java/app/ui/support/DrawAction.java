/*
 * Composable lambda that runs its content with the default modifier unless the composer can skip
 * this group.
 */
package app.ui.support;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

public final class DrawAction extends LambdaBase implements Function2 {
    final Function3 child;

    public DrawAction(Function3 content) {
        super(2);
        child = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Number) obj2).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (((flags & 3) != 2 || !composerImpl.getSkipping())) {
            child.invoke(Modifier.Companion, composerImpl, 54);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
