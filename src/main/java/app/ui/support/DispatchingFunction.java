/*
 * Wraps a composable call as a two-argument function; invoke casts the first argument to a
 * Composer and re-calls one of two ProvideColorContent functions with the stored values.
 */
package app.ui.support;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class DispatchingFunction implements Function2 {
    public final int $flags;
    public final long $toColor;
    public final PainterState $content;
    public final Function2 $origin;
    public final int $changed;

    public DispatchingFunction(long toColor, PainterState content, Function2 origin, int changed, int flags) {
        this.$flags = flags;
        this.$toColor = toColor;
        this.$content = content;
        this.$origin = origin;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A flags value of zero goes to ComposeBox, and any other value, for example 1, goes to
        // ItemRenderer.
        switch (this.$flags) {
            case 0:
                Composer emptyMarker3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 1 of the captured changed mask before updateChangedFlags follows the
                // Compose pattern for restarting a composable from its recompose scope.
                ComposeBox.ProvideColorContent(this.$toColor, this.$content, this.$origin, emptyMarker3, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer emptyMarker32 = (Composer) obj;
                ((Integer) obj2).getClass();
                ItemRenderer.ProvideColorContent(this.$toColor, this.$content, this.$origin, emptyMarker32, RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
