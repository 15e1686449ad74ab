/*
 * Turns a two-argument key function into a function of an index: the index selects an item from
 * the list, and the key function receives both the index and the item.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.List;

public final class IndexedKeyMapper extends LambdaBase implements Function1 {
    final Function2 key;
    final List items;

    public IndexedKeyMapper(AppListFunction appListFunction, List list) {
        super(1);
        this.key = appListFunction;
        this.items = list;
    }

    @Override 
    public final Object invoke(Object p0) {
        // The argument must be a Number, and it must be a valid index into the list.
        int intValue = ((Number) p0).intValue();
        return this.key.invoke(intValue, this.items.get(intValue));
    }
}
