/*
 * Function1 that keeps, in the passed list, only the elements also in the captured collection,
 * removing the rest in place, and returns whether the list changed.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

public final class RetainAllFunction extends LambdaBase implements Function1 {
    final Collection<Object> $elements;

    public RetainAllFunction(Collection collection) {
        super(1);
        this.$elements = collection;
    }

    @Override // app.ui.support.Function1
    public final Object invoke(Object obj) {
        return ((List) obj).retainAll(this.$elements);
    }
}
