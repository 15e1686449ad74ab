/*
 * Maps a list index to the content type of the item at that position, using the fixed
 * NullContentType function; an out-of-range index fails in List.get.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ListItemMapper3 extends LambdaBase implements Function1 {
    final Function1 $contentType;
    final List $items;

    public ListItemMapper3(List list) {
        super(1);
        this.$contentType = NullContentType.INSTANCE;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        return this.$contentType.invoke(this.$items.get(intValue));
    }
}
