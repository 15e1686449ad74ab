/*
 * A composable callback that keeps every argument MathUtils.layoutText needs. Each time it is
 * invoked with a composer, it repeats that layout call with the stored values, so the same text
 * layout can be recomposed without rebuilding the arguments.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import java.util.List;

public final class TextLayoutInvoker implements Function2 {
    public final Modifier slot;
    public final long firstPackedValue;
    public final long secondPackedValue;
    public final ContentShape shape;
    public final List items;
    public final int changedFlags;

    public TextLayoutInvoker(Modifier composeSlot, long j, long j2, ContentShape contentShape, List list, int i) {
        this.slot = composeSlot;
        this.firstPackedValue = j;
        this.secondPackedValue = j2;
        this.shape = contentShape;
        this.items = list;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets the lowest bit before the update: for example, stored flags of 6 go in
        // as 7.
        int updateChangedFlags = RegularFileContent$Builder.updateChangedFlags(this.changedFlags | 1);
        MathUtils.layoutText(this.slot, this.firstPackedValue, this.secondPackedValue, this.shape, this.items, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
