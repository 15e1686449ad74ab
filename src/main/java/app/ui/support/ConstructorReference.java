/*
 * Wraps MethodElement's one-argument constructor as a Kotlin Function1, so callers that expect a
 * function can turn a reflected Method into a MethodElement. CONSTRUCTOR_REF is the shared
 * instance, and invoke checks its argument for null before constructing.
 */
package app.ui.support;


import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Method;

public final class ConstructorReference extends FunctionReferenceImpl implements Function1 {
    public static final ConstructorReference CONSTRUCTOR_REF = new ConstructorReference(1, MethodElement.class, "<init>", "<init>(Ljava/lang/reflect/Method;)V", 0);

    public ConstructorReference(final int arity, final Class owner, final String name,
                                final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(final Object p1) {

        // A null argument throws here, reported under the name p0.
        Intrinsics.checkNotNullParameter(p1, "p0");
        return new MethodElement((Method) p1);
    }
}
