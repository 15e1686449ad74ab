/*
 * Exposes Iterable.iterator() as a one-argument function object, so a caller passing any Iterable
 * to invoke gets back its Iterator.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
public final class IterableIteratorFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Shared instance; a null Iterable is rejected before iterator() is called.
     */
    public static final IterableIteratorFunction INSTANCE = new IterableIteratorFunction(1, Iterable.class, "iterator", "iterator()Ljava/util/Iterator;", 0);

    @Override
    public final Object invoke(Object obj) {
        // A non-Iterable argument throws ClassCastException here, before the null check.
        Iterable p0 = (Iterable) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.iterator();
    }

    /**
     * The arguments describe the referenced method to the base class: arity, owning class, name
     * and JVM signature.
     */
    public IterableIteratorFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
