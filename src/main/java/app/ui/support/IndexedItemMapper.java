/*
 * Maps an integer index to the content type of the item at that position in a captured list. The
 * type is always given by NullContentType.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.List;

public final class IndexedItemMapper extends LambdaBase implements Function1 {
    final Function1 $contentType;
    final List $items;

    public IndexedItemMapper(List list) {
        // An arity of 1 matches the single-argument invoke.
        super(1);
        // Always the null content type; the constructor offers no other choice.
        this.$contentType = NullContentType.INSTANCE;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The index must lie within the list; otherwise List.get throws IndexOutOfBoundsException.
        int index = ((Number) obj).intValue();
        return this.$contentType.invoke(this.$items.get(index));
    }
}
