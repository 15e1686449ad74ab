/*
 * Enum-like kind; SUSPEND_FUNCTION pairs its name with the coroutines package FqName.
 */
package app.ui.support;

public final class FunctionKind extends EnumBase {
    public static final FunctionKind SUSPEND_FUNCTION = new FunctionKind("SuspendFunction", BuiltinNames2.coroutinesPackage);

    public FunctionKind(String str, FqName fqName) {
        super(str, fqName);
    }
}
