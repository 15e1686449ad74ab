/*
 * Function-reference singleton that maps a Class to its array component type, so String[].class
 * gives String.class and a non-array class gives null.
 */
package app.ui.support;



import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
public final class ComponentTypeFunction extends FunctionReferenceImpl implements Function1 {
    public static final ComponentTypeFunction INSTANCE = new ComponentTypeFunction(1, Class.class, "getComponentType",
            "getComponentType()Ljava/lang/Class;", 0);

    public ComponentTypeFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Class argument fails this cast, and a null one fails the not-null check that
        // follows.
        Class cls = (Class) obj;
        Intrinsics.checkNotNullParameter(cls, "p0");
        return cls.getComponentType();
    }
}
