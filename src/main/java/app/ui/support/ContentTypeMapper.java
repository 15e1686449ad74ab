/*
 * Turns a list index into a content type by fetching the item at that index and passing it to a
 * fixed content-type function.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ContentTypeMapper extends LambdaBase implements Function1 {
    final Function1 contentType;
    final List items;

    public ContentTypeMapper(List list) {
        super(1);
        this.contentType = NullContentType.INSTANCE;
        this.items = list;
    }

    @Override
    public final Object invoke(Object value) {
        int index = ((Number) value).intValue();
        // The index must lie within the list, otherwise get throws.
        return this.contentType.invoke(this.items.get(index));
    }
}
