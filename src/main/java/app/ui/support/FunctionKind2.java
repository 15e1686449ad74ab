/*
 * Declares the single constant FUNCTION, pairing the name "Function" with
 * BuiltinNames2.kotlinFqName.
 */
package app.ui.support;

public final class FunctionKind2 extends EnumBase {
    public static final FunctionKind2 FUNCTION = new FunctionKind2("Function", BuiltinNames2.kotlinFqName);

    public FunctionKind2(String str, FqName fa) {
        super(str, fa);
    }
}
