/*
 * A two-argument callback whose mode picks its job. Mode 0 computes a transform origin from old
 * and new PixelBounds and writes it to the MutableState. Any other mode moves one item within the
 * list held by that state and writes the list back.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import java.util.ArrayList;
import java.util.Collection;

public final class StateUpdater implements Function2 {
    public final int mode;

    public final MutableState f$0;

    public StateUpdater(MutableState mutableState, int i) {
        this.mode = i;
        this.f$0 = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0: {
                PixelBounds oldBounds = (PixelBounds) obj;
                PixelBounds newBounds = (PixelBounds) obj2;
                float minTouchTarget = MenuPositionKt.MinTouchTarget;
                int i = newBounds.left;
                int i2 = oldBounds.right;
                float f3 = 1.0f;
                float f2;
                // Horizontal pivot: centre of the overlap as a fraction of newBounds' width
                if (i < i2) {
                    int newRight = newBounds.right;
                    int oldLeft = oldBounds.left;
                    // New bounds lying wholly left of the old ones pivot at their right edge
                    // (1.0). Bounds starting at or right of old.right take the outer else and
                    // pivot at 0.
                    if (newRight <= oldLeft) {
                        f2 = 1.0f;
                    } else if (newBounds.getWidth() != 0) {
                        int newLeft = newBounds.left;
                        int max = Math.max(oldLeft, newLeft);
                        // The overlap midpoint uses integer division before the float divide. For
                        // old left 0, right 100 and new left 50, right 150: (100 + 50) / 2 - 50 =
                        // 25, and 25 / 100 gives 0.25.
                        f2 = (float) ((Math.min(oldBounds.right, newRight) + max) / 2 - newLeft) / newBounds.getWidth();
                    } else {
                        f2 = 0.0f;
                    }
                } else {
                    f2 = 0.0f;
                }
                // Vertical pivot: centre of the overlap as a fraction of newBounds' height
                int i3 = newBounds.top;
                int i4 = oldBounds.bottom;
                if (i3 < i4) {
                    int newBottom = newBounds.bottom;
                    int oldTop = oldBounds.top;
                    // When the new bounds lie wholly above the old ones, f3 keeps its initial 1.0,
                    // the same as in the horizontal case.
                    if (newBottom > oldTop) {
                        if (newBounds.getHeight() != 0) {
                            int max = Math.max(oldTop, i3);
                            f3 = (float) ((Math.min(i4, newBottom) + max) / 2 - i3) / newBounds.getHeight();
                        } else {
                            f3 = 0.0f;
                        }
                    }
                } else {
                    f3 = 0.0f;
                }
                long packFloats = TextLayoutUtils.packFloats(f2, f3);
                this.f$0.setValue(new TransformOrigin(packFloats));
                return unit;
            }
            // Every mode other than 0 lands here. The state's collection is copied to a new
            // mutable list, and the item at from.index is removed and reinserted at to.index,
            // which counts positions after the removal. For example, [a, b, c, d] moved from 0 to
            // 2 gives [b, c, a, d]. The new list then replaces the state value. An index out of
            // range throws from ArrayList.
            default: {
                ItemPosition itemPosition = (ItemPosition) obj;
                ItemPosition itemPosition2 = (ItemPosition) obj2;
                Intrinsics.checkNotNullParameter(itemPosition, "from");
                Intrinsics.checkNotNullParameter(itemPosition2, "to");
                ArrayList arrayList = CollectionUtils2.toMutableList((Collection) this.f$0.getValue());
                Object remove = arrayList.remove(itemPosition.index);
                arrayList.add(itemPosition2.index, remove);
                this.f$0.setValue(arrayList);
                return unit;
            }
        }
    }
}
