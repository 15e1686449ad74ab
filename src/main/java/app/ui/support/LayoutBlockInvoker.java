/*
 * Adapts a composable call to a two-argument function, forwarding the stored tab index, sheet
 * model, list and content function, together with the Composer it receives, to
 * BuildersKt.invokeBlock.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import java.util.List;

public final class LayoutBlockInvoker implements Function2 {
    public final float $tabIndex;
    public final SheetModel $sheetState;
    public final List $prompt;
    public final Function1 $content;

    /**
     * The trailing int is accepted but not stored.
     */
    public LayoutBlockInvoker(float f, SheetModel sheetState, List list, Function1 function1, int i) {
        this.$tabIndex = f;
        this.$sheetState = sheetState;
        this.$prompt = list;
        this.$content = function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer emptyMarker3 = (Composer) p0;
        ((Integer) p1).getClass();
        // The changed flags come from a fixed constant; the incoming Integer is only null-checked
        // by getClass, and its value is never used.
        int flags = RecomposeScopeImplKt.updateChangedFlags(513);
        List list = this.$prompt;
        Function1 function1 = this.$content;
        BuildersKt.invokeBlock(this.$tabIndex, this.$sheetState, list, function1, emptyMarker3, flags);
        return Unit.INSTANCE;
    }
}
