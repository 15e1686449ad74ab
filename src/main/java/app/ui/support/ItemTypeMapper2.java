package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ItemTypeMapper2 extends LambdaBase implements Function1 {
    final Function1 contentType;
    final List items;

    public ItemTypeMapper2(List list) {
        super(1);
        this.contentType = NullContentType.INSTANCE;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        // Maps an index to the content type of the item at that index (none). An index
        // outside the list throws from List.get.
        return this.contentType.invoke(this.items.get(intValue));
    }
}
