/*
 * Renders a section inside a Compose restart group with a fixed key. When the host has changed or
 * the composer is not skipping, it remembers a content lambda built from the host and passes that
 * lambda, the host's slotA provider and its slotC cache to SectionScaffold. Otherwise it skips to
 * the end of the group. After the group closes, it registers a LambdaAdapter holding this
 * renderer, the host and changed, so the call can be restarted on recomposition.
 */
package app.ui.support;


import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
public final class ComposeSectionRenderer {

    public static final ComposeSectionRenderer INSTANCE =
            new ComposeSectionRenderer();

    public final void Content(
        TaggedHolder slotHost,
        Composer composer,
        int changed
    ) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1565826668);

        // The value 4 marks the host as changed and 2 as unchanged, and OR-ing in the caller's
        // mask keeps its bits; for example, changed 0 with an unchanged host gives dirty 2.
        int dirty = (composerImpl.changed(slotHost) ? 4 : 2) | changed;

        // The body is skipped only when dirty & 3 is exactly 2 and the composer is skipping.
        if (((dirty & 3) != 2 || !composerImpl.getSkipping())) {
            Function3 lambdaBlock =
                AppLogger.rememberLambda(
                    1163527043,
                    new ComposeContentLambda3(slotHost, 9),
                    composerImpl
                );

            SlotCache cache = (SlotCache) slotHost.slotC;

            SectionScaffold.show(
                (Provider2) slotHost.slotA,
                cache,
                lambdaBlock,
                composerImpl,
                384, 0
            );
        } else {
            composerImpl.skipToGroupEnd();
        }

        ScopeUpdateScope scopeUpdate = composerImpl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new LambdaAdapter(this, slotHost, changed, 12));
        }
    }
}
