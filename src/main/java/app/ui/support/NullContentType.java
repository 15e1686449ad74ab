package app.ui.support;

import kotlin.jvm.functions.Function1;

/**
 * The content type the process list gives its rows: none (null for every item), which is what
 * LazyListScope.items(list) uses when no contentType is passed. The row mappers (IndexedItemMapper5,
 * ContentTypeMapper, SectionItemKeys) look an index's item up and ask this for its type.
 */
public final class NullContentType implements Function1 {
    public static final NullContentType INSTANCE = new NullContentType();

    private NullContentType() {
    }

    @Override
    public final Object invoke(Object item) {
        return null;
    }
}
