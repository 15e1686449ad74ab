/*
 * Maps an item index to whatever NullContentType.INSTANCE returns for the item at that index in
 * the list given to the constructor.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

public final class IndexedItemMapper2 extends LambdaBase implements Function1 {
    final Function1 contentType;
    final List items;

    public IndexedItemMapper2(ArrayList arrayList) {
        super(1);
        this.contentType = NullContentType.INSTANCE;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        // The index is read with intValue, so a Long or Double is truncated; an index outside the
        // list throws from get.
        return this.contentType.invoke(this.items.get(((Number) obj).intValue()));
    }
}
