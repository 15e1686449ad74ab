package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ListItemKeys extends LambdaBase implements Function1 {
    final Function1 contentType;
    final List items;

    public ListItemKeys(List list) {
        super(1);
        contentType = IdentityFunction.INSTANCE;
        items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is an index into items, and the identity function makes the item itself the
        // key. An index out of range throws from items.get.
        int index = ((Number) obj).intValue();
        return contentType.invoke(items.get(index));
    }
}
