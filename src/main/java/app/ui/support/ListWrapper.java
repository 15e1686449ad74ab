/*
 * Immutable holder of a list, with a shared EMPTY instance over Kotlin's empty list.
 */
package app.ui.support;

import java.util.List;
import kotlin.collections.EmptyList;

public final class ListWrapper {
    public static final ListWrapper EMPTY = new ListWrapper(EmptyList.INSTANCE);
    public final List<?> items;

    public ListWrapper(List<?> list) {
        // The list reference is kept as given.
        this.items = list;
    }
}
