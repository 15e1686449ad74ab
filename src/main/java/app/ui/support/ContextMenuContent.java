/*
 * Two-argument composable lambda that renders the context menu panel with the captured colors and
 * modifier. It passes the panel a remembered item-content lambda built from the builder block, or
 * skips the group when nothing changed.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ContextMenuContent extends LambdaBase implements Function2 {
    final ContextMenuColors $colors;
    final Modifier $modifier;
    final Function1 $contextMenuBuilderBlock;

    public ContextMenuContent(ContextMenuColors contextMenuColors, Modifier modifier, Function1 contextMenuBuilderBlock) {
        super(2);
        this.$colors = contextMenuColors;
        this.$modifier = modifier;
        this.$contextMenuBuilderBlock = contextMenuBuilderBlock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // Runs the content unless nothing changed and the group may be skipped.
        boolean dirty = (changed & 3) != 2;
        int skipBit = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // With changed = 2, the low two bits equal 2, so the content runs only if the composer is
        // not skipping. Any other low-bit value makes it run.
        if ((dirty || !composerImpl.getSkipping())) {
            ContextMenuColors colors = $colors;
            ContextMenuPanel.render(colors, $modifier, ComposableLambdas.remember(1156688164, new ContextMenuItems($contextMenuBuilderBlock, colors), composerImpl), composerImpl, 384, 0);
        } else {
            composerImpl.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
