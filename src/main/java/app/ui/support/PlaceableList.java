/*
 * One-argument function that takes a PlaceableBase and places each stored item at offset 0,0
 * without animation, in list order, then returns Unit.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class PlaceableList extends LambdaBase implements Function1 {
    final List<IntSize> placeables;

    public PlaceableList(ArrayList arrayList) {
        super(1);
        // The caller's list is kept by reference, so changes made to it before invoke are
        // reflected in what gets placed.
        this.placeables = arrayList;
    }

    @Override // app.ui.support.Function1
    public final Object invoke(Object obj) {
        PlaceableBase layout = (PlaceableBase) obj;
        List<IntSize> list = this.placeables;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PlaceableBase.placeNoAnimation(layout, list.get(i), 0, 0);
        }
        return Unit.INSTANCE;
    }
}
