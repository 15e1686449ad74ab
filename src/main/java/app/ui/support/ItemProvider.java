/*
 * Provider interface that exposes a root type, queries and finds items by qualified name, compares
 * itself with another provider, lists its children and resolves value references.
 */
package app.ui.support;


import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import java.util.Collection;
import java.util.List;

public interface ItemProvider extends MethodKey {
    SimpleType getRoot();

    Collection queryItems(FqName fqName, Function1 filter);

    Listener3 findItem(FqName fqName);

    boolean isSameItem(ItemProvider item);

    List getChildren();

    Object resolveValue(ValueRef valueRef);
}
