/*
 * A shared singleton mapper takes a ParamDescriptor and returns its declaresDefaultValueFlag().
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class DefaultValueDeclaration extends FunctionRef implements Mapper {
    public static final DefaultValueDeclaration DECLARES_DEFAULT_VALUE = new DefaultValueDeclaration(1, ParamDescriptor.class, "declaresDefaultValue", "declaresDefaultValue()Z", 0);

    public DefaultValueDeclaration(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // app.ui.support.Mapper
    public final Object invoke(Object obj) {
        // A null argument fails the not-null check, and any other type fails this cast.
        ParamDescriptor paramDescriptor = (ParamDescriptor) obj;
        Intrinsics.checkNotNullParameter(paramDescriptor, "p0");
        return paramDescriptor.declaresDefaultValueFlag();
    }
}
