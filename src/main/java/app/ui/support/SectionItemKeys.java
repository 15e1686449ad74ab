/*
 * Maps an index of the not-running list to a content type by looking up the item at that index and
 * passing it to NullContentType.INSTANCE.
 */
package app.ui.support;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The content type of the not-running rows of the process list (LazyListBuilder): the index's
 * app, typed by NullContentType, as the other two sections' mappers do.
 */
public final class SectionItemKeys extends LambdaBase implements Function1 {
    final Function1 contentType;
    final List items;

    public SectionItemKeys(List list) {
        super(1);
        this.contentType = NullContentType.INSTANCE;
        this.items = list;
    }

    @Override
    public final Object invoke(Object value) {
        // An index outside the list throws IndexOutOfBoundsException from List.get.
        return this.contentType.invoke(this.items.get(((Number) value).intValue()));
    }
}
