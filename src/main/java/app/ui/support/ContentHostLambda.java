/*
 * A two-argument composable lambda that provides owner and URI-handler locals around the held
 * content, skipping that work when Compose reports nothing changed.
 */
package app.ui.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.ui.support.xc3;

public final class ContentHostLambda extends LambdaBase implements xc3 {
    final xc3 content;
    final Owner4 owner;
    final UriLauncher uriHandler;

    public ContentHostLambda(Owner4 owner, UriLauncher uriHandler, xc3 function2) {
        super(2);
        this.owner = owner;
        this.uriHandler = uriHandler;
        this.content = function2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // The low two bits of changed equal 2 when Compose marks the inputs unchanged, and
        // skipping happens only then and only if the composer allows it.
        if (((changed & 3) != 2 || !composerImpl.getSkipping())) {
            // Passes 0 as the changed flags, so the provider gets no change information from this
            // call.
            CompositionLocalsHost.provideLocals(this.owner, this.uriHandler, this.content, composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
