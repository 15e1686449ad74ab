package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ItemTypeMapper extends LambdaBase implements Function1 {
    final Function1 $contentType;
    final List $items;

    public ItemTypeMapper(List list) {
        super(1);
        // The content-type function is always the null one and is not supplied by the caller.
        this.$contentType = NullContentType.INSTANCE;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The index must lie within items, or List.get throws.
        int iIntValue = ((Number) obj).intValue();
        return this.$contentType.invoke(this.$items.get(iIntValue));
    }
}
