/*
 * Maps a list index to a content type by taking the item at that index from the list and passing
 * it to the NullContentType function.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.List;

public final class IndexedItemMapper5 extends LambdaBase implements Function1
{
    final Function1 $contentType;
    final List $items;

    public IndexedItemMapper5(final List items) {
        super(1);
        this.$contentType = NullContentType.INSTANCE;
        this.$items = items;
    }
    
    @Override
    public final Object invoke(final Object o) {
        return this.$contentType.invoke(this.$items.get(((Number)o).intValue()));
    }
}
