/*
 * Base for a reflected callable member whose parameter list and invoker come lazily from
 * ReflectCallableInit tasks numbered 0 to 5. call forwards arguments to getCaller's invoker,
 * turning IllegalAccessException into DataException2. getParameters reads the lazily built list.
 */
package app.ui.support;

import java.util.List;

public abstract class ReflectCallable implements CallableMember, ReflectedMember {
    public final LazyType valueParametersLazy;
    public final Object callerLazy;

    public abstract ComparatorRegistry getOwner();

    public abstract CachedValue getReturnType();

    public abstract boolean isBridge();

    public ReflectCallable() {
        ComposeUtils3.lazySoft(null, new ReflectCallableInit(this, 0));
        // The parameter list comes from task 1, and the caller from task 5 in publication mode.
        valueParametersLazy = ComposeUtils3.lazySoft(null, new ReflectCallableInit(this, 1));
        ComposeUtils3.lazySoft(null, new ReflectCallableInit(this, 2));
        ComposeUtils3.lazySoft(null, new ReflectCallableInit(this, 3));
        ComposeUtils3.lazySoft(null, new ReflectCallableInit(this, 4));
        callerLazy = Lazies.lazy(LazySafetyMode.PUBLICATION, new ReflectCallableInit(this, 5));
    }

    public final Object call(Object... args) {
        try {
            return getCaller().invoke(args);
        } catch (IllegalAccessException e) {
            throw new DataException2(e);
        }
    }

    public final List<ParameterNode> getParameters() {
        Object objInvoke = this.valueParametersLazy.invoke();
        // A null result from the lazy fails here, before the unchecked cast to List.
        RuntimeChecks.checkNotNullValue(objInvoke, "invoke(...)");
        return (List) objInvoke;
    }

    public final boolean isAnnotationConstructor() {
        // True only for a constructor, named "<init>", whose owner class is an annotation.
        return RuntimeChecks.areEqual(getName(), "<init>") && getOwner().getJavaClass().isAnnotation();
    }

    public abstract MemberInvoker getCaller();

    public abstract MemberInvoker getDefaultCaller();
}
