/*
 * Placement callback that puts every item of the captured list at offset (0, 0) in the given
 * scope, which stacks them all at the origin.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class PlaceablesLayoutLambda extends LambdaBase implements Function1 {
    final List<IntSize> placeables;

    public PlaceablesLayoutLambda(ArrayList list) {
        super(1);
        // Stores the given list itself, so items added to it later are placed too.
        this.placeables = list;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceableBase placementScope = (PlaceableBase) obj;
        // The loop places indices 0 through lastIndex inclusive: a lastIndex of 2 places 0, 1 and
        // 2, and a negative value places nothing.
        int lastIndex = Collections2.lastIndex(this.placeables);
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                List<IntSize> placeables = this.placeables;
                PlaceableBase.placeRelativeAt(placementScope, placeables.get(i), 0, 0);
                if (i != lastIndex) {
                    i++;
                } else {
                    return Unit.INSTANCE;
                }
            }
        } else {
            return Unit.INSTANCE;
        }
    }
}
