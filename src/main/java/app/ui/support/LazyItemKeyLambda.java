/*
 * Turns a list index into a key: invoke unboxes the index, fetches that element from the captured
 * items list and returns what the captured key function gives for it.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;

import java.util.List;

public final class LazyItemKeyLambda extends LambdaBase implements Function1 {
    final Function1 key;
    final List items;

    public LazyItemKeyLambda(SwitchLambda5 key, List items) {
        super(1);
        this.key = key;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int intValue = ((Number) index).intValue();
        // index must lie in 0 to items.size() - 1, otherwise List.get throws
        // IndexOutOfBoundsException.
        return key.invoke(this.items.get(intValue));
    }
}
