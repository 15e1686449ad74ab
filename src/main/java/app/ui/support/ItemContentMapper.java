/*
 * Maps an index to the list item at that index, passes the item to NullContentType.INSTANCE and
 * returns its result.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ItemContentMapper extends LambdaBase implements Function1 {
    final Function1 contentType;
    final List items;

    @Override
    public final Object invoke(Object obj) {
        // List.get throws on an out-of-range index.
        return this.contentType.invoke(this.items.get(((Number) obj).intValue()));
    }

    public ItemContentMapper(List list) {
        super(1);
        this.contentType = NullContentType.INSTANCE;
        this.items = list;
    }
}
