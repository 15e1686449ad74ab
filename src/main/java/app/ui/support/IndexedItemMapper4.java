/*
 * Turns a list index into a key: the Number is truncated by intValue, used to fetch from items,
 * and passed to key; an out-of-range index throws.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.List;

public final class IndexedItemMapper4 extends LambdaBase implements Function1 {
    final Function1 key;
    final List items;

    public IndexedItemMapper4(KeySelector keySelector, List list) {
        super(1);
        this.key = keySelector;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.key.invoke(this.items.get(((Number) obj).intValue()));
    }
}
