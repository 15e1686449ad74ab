/*
 * Captures the runtime classes of common JDK collection wrappers by building one small sample of
 * each once, so other code can compare a collection's getClass() against these constants instead
 * of naming the hidden JDK classes.
 */
package app.ui.support;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;

public abstract class CollectionClasses {


    /**
     * Arrays.asList with two nulls gives the fixed-size list view class; the element values do not
     * matter.
     */
    public static final Class ARRAYS_LIST_CLASS = Arrays.asList(null, null).getClass();
    public static final Class SINGLETON_SET_CLASS = Collections.singleton(true).getClass();
    public static final Class UNMODIFIABLE_SET_CLASS = Collections.unmodifiableSet(Collections.singleton(true)).getClass();
    public static final Class SINGLETON_LIST_CLASS = Collections.singletonList(true).getClass();
    public static final Class UNMODIFIABLE_LIST_CLASS = Collections.unmodifiableList(Collections.singletonList(true)).getClass();
    /**
     * Over a LinkedList, the unmodifiable view uses a different class than over singletonList,
     * because Collections picks a random-access variant only for lists that implement
     * RandomAccess.
     */
    public static final Class UNMODIFIABLE_LINKED_LIST_CLASS = Collections.unmodifiableList(new LinkedList()).getClass();
    public static final Class SINGLETON_MAP_CLASS = Collections.singletonMap("a", "b").getClass();
    public static final Class UNMODIFIABLE_MAP_CLASS = Collections.unmodifiableMap(Collections.singletonMap("a", "b")).getClass();
}
