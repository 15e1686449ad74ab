/*
 * Wraps the integer minimum as a two-argument function object, shared through MIN_INT; invoke
 * unboxes both arguments and returns the smaller one as a boxed int.
 */
package app.ui.support;


import kotlin.jvm.internal.FunctionReferenceImpl;
public final class IntMinFunction extends FunctionReferenceImpl implements Function2 {
    public static final IntMinFunction MIN_INT = new IntMinFunction(2, ReflectCache.class, "min", "min(II)I", 1);

    public IntMinFunction(int i, Class c, String s, String s1, int i1) {
        super(i, c, s, s1, i1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each argument is narrowed with intValue first, so 3.9 and 5 give 3.
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}
