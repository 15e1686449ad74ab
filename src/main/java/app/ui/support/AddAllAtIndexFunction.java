/*
 * One-argument function that inserts a fixed collection into the list it receives, at a fixed
 * index, and returns the Boolean from addAll.
 */
package app.ui.support;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

public final class AddAllAtIndexFunction extends LambdaBase implements Function1 {
    final int index;
    final Collection<Object> elements;

    public AddAllAtIndexFunction(int index, Collection collection) {
        super(1);
        this.index = index;
        this.elements = collection;
    }

    @Override
    public final Object invoke(Object value) {
        // The argument must be a List, and an index outside 0 to size throws
        // IndexOutOfBoundsException.
        return ((List) value).addAll(index, elements);
    }
}
