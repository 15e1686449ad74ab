/*
 * One-argument function over a captured list: invoke reads the element at the given index and
 * returns null.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import java.util.List;

public final class ItemsLookupLambda extends LambdaBase implements Function1 {
    final List items;

    public ItemsLookupLambda(List list) {
        super(1);
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Number; an index outside the list makes get throw
        // IndexOutOfBoundsException.
        int intValue = ((Number) obj).intValue();
        this.items.get(intValue);
        return null;
    }
}
