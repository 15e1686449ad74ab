/*
 * Function reference object that turns a reflected Type into a String by calling
 * ComposeUtils.typeName. The shared INSTANCE is built with arity 1 and owner ComposeUtils, and
 * invoke rejects a null argument before converting.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Type;

public final class TypeStringMapper extends FunctionReference implements Function1 {
    public static final TypeStringMapper INSTANCE = new TypeStringMapper(1, ComposeUtils.class, "typeToString", "typeToString(Ljava/lang/reflect/Type;)Ljava/lang/String;", 1);

    @Override
    public final Object invoke(Object obj) {
        Type type = (Type) obj;
        Intrinsics.checkNotNullParameter(type, "p0");
        return ComposeUtils.typeName(type);
    }

    public TypeStringMapper(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
