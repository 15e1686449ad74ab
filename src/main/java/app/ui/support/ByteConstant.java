/*
 * Wraps a byte as a constant whose type is the module root's primitive BYTE type.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class ByteConstant extends ConstantValue {
    public ByteConstant(byte b) {
        super(b);
    }

    @Override
    public final Product getType(ModeProvider module) {
        Intrinsics.checkNotNullParameter(module, "module");
        SimpleType root = module.getRoot();
        root.getClass();
        // A null root fails at the getClass() call just above, before any lookup.
        return root.getPrimitiveType(ResultCache.BYTE);
    }

    @Override
    public final String toString() {
        // Prints as a literal with a conversion, e.g. byte -5 prints "-5.toByte()".
        return ((Number) this.value).intValue() + ".toByte()";
    }
}
