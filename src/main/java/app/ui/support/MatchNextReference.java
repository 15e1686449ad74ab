/*
 * Single shared function object that takes a MatchIterator and returns the result of calling
 * next() on it.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class MatchNextReference extends FunctionReference implements Function1 {
    public static final MatchNextReference INSTANCE = new MatchNextReference(1, MatchIterator.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public MatchNextReference(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        MatchIterator p0 = (MatchIterator) obj;
        // A null argument stops here with a NullPointerException before next() is reached.
        Intrinsics.checkNotNullParameter(p0, "p0");
        return p0.next();
    }
}
