/*
 * Maps a list position to the result of NullContentType.INSTANCE applied to the item at that
 * position.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ListItemMapper4 extends LambdaBase implements Function1 {
    final Function1 contentType;
    final List items;

    public ListItemMapper4(List list) {
        super(1);
        this.contentType = NullContentType.INSTANCE;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; it is truncated by intValue and passed to List.get, which
        // throws for a position outside the list.
        return this.contentType.invoke(this.items.get(((Number) obj).intValue()));
    }
}
