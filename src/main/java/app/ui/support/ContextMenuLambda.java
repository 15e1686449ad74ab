/*
 * Composable three-argument function that renders a context menu. It keeps one remembered
 * container across recompositions, clears its children, lets the stored builder block refill them,
 * and then draws the container's content with the stored colors. The first argument is cast but
 * not otherwise used, the second is the composer, and the third holds the change flags.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.Composer;

public final class ContextMenuLambda extends LambdaBase implements Function3 {
    final Function1 contextMenuBuilderBlock;
    final ContextMenuColors colors;

    public ContextMenuLambda(Function1 function1, ContextMenuColors contextMenuColors) {
        super(3);
        this.contextMenuBuilderBlock = function1;
        this.colors = contextMenuColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        EmptyMarker14 emptyMarker14 = (EmptyMarker14) obj;
        Composer emptyMarker3 = (Composer) obj2;
        int flags = ((Number) obj3).intValue();
        // changed is false only when bit 4 is set and bit 0 is clear; for example, flags 16 gives
        // false, and the composer's skipping state then decides whether the group is skipped.
        boolean changed = (flags & 17) != 16;
        int forceFlag = flags & 1;
        ComposerImpl composer = (ComposerImpl) emptyMarker3;
        if ((changed || !composer.getSkipping())) {
            Object remembered = composer.getRememberedValue();
            // The container is created once and stored in the composition slot, so later
            // recompositions reuse the same instance.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = new ComposableContainer();
                composer.setRememberedValue(remembered);
            }
            ComposableContainer composableContainer = (ComposableContainer) remembered;
            Function1 function1 = this.contextMenuBuilderBlock;
            ContextMenuColors contextMenuColors = this.colors;
            // Clearing before the builder runs stops items from an earlier composition from piling
            // up alongside the new ones.
            composableContainer.children.clear();
            function1.invoke(composableContainer);
            composableContainer.Content(contextMenuColors, composer, 0);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }
}
