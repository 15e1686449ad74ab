package app.ui.support;


import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;

public final class LazyValueSupplier implements Provider2 {

    public final int kind; // 0=HolderType,1=Substitutor,2=TypeCapture,3=ErrorDesc,4=LazyList

    public final Object source;

    public LazyValueSupplier(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // source must have the class that matches kind, or the cast throws. Only kind 3 is built
        // in the project (ProtoWriter); the value is computed on each invoke call.
        switch (kind) {
            // kind 0: library-internal, out of the build (notes/library-cases)
            // kind 1: library-internal, out of the build (notes/library-cases)
            // kind 2: library-internal, out of the build (notes/library-cases)
            case 3:
                return ErrorUtils.createErrorType(
                        ErrorTypeKind.CANNOT_COMPUTE_ERASED_BOUND, ((ProtoWriter) source).toString());
            // kind 4 (the default branch): library-internal, out of the build (notes/library-cases)
            default:
                throw new IllegalStateException("LazyValueSupplier kind " + kind);
        }
    }
}
