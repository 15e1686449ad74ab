package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.List;

/**
 * Maps an item index to the key computed for the item at that index.
 */
public final class ItemKeyMapper3 extends LambdaBase implements Function1 {
    final Function1 $key;
    final List $items;

    public ItemKeyMapper3(ItemKeyFunction key, List items) {
        super(1);
        this.$key = key;
        this.$items = items;
    }

    @Override
    public final Object invoke(Object p1) {
        int index = ((Number) p1).intValue();
        // The index must lie within items, or List.get throws. The key is recomputed on every
        // call.
        return $key.invoke($items.get(index));
    }
}
