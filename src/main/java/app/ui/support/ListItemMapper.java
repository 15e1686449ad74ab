/*
 * Maps a list position to the result NullContentType.INSTANCE gives for the item at that position.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class ListItemMapper extends Lambda implements Function1 {
    final Function1 contentType;
    final List items;

    public ListItemMapper(List items) {
        super(1);
        this.contentType = NullContentType.INSTANCE;
        this.items = items;
    }

    @Override
    public final Object invoke(Object indexObject) {
        // The boxed index must be a Number, and an out-of-range value throws from List.get.
        int index = ((Number) indexObject).intValue();
        return this.contentType.invoke(this.items.get(index));
    }
}
