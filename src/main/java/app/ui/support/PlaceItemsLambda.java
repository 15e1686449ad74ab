/*
 * Placement callback that draws every positioned item, then every sticking item, into the
 * placeable scope it is given. The lookahead flag captured at construction goes to each drawItems
 * call.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.List;

public final class PlaceItemsLambda extends LambdaBase implements Function1 {
    final /* synthetic */ boolean $isLookingAhead;
    final /* synthetic */ List $positionedItems;
    final /* synthetic */ List $stickingItems;

    public PlaceItemsLambda(List list, List list2, boolean z) {
        super(1);
        this.$positionedItems = list;
        this.$stickingItems = list2;
        this.$isLookingAhead = z;
    }

    @Override
    public final Object invoke(Object obj) {
        PlaceableBase placeableBase = (PlaceableBase) obj;
        List list = this.$positionedItems;
        boolean z = this.$isLookingAhead;
        int size = list.size();
        // The size is read once before the loop, and items are visited in list order.
        for (int i = 0; i < size; i++) {
            ((LazyMeasuredItem) list.get(i)).drawItems(placeableBase, z);
        }
        // Sticking items are handled after all positioned items, so both lists are always drawn in
        // this order.
        List list2 = this.$stickingItems;
        int size2 = list2.size();
        for (int i2 = 0; i2 < size2; i2++) {
            ((LazyMeasuredItem) list2.get(i2)).drawItems(placeableBase, z);
        }
        // Function1 must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
