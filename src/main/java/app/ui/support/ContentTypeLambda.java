/*
 * Maps a list index to a content type by passing the item at that index to
 * NullContentType.INSTANCE; an index outside the list throws from List.get.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ContentTypeLambda extends LambdaBase implements Function1 {
    final Function1 $contentType;
    final List $items;

    public ContentTypeLambda(List list) {
        super(1);
        this.$contentType = NullContentType.INSTANCE;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        return this.$contentType.invoke(this.$items.get(((Number) obj).intValue()));
    }
}
