package app.ui.support;


import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import java.util.List;

public final class LazyValueSupplier implements Provider2 {

    public final int kind; // 0=HolderType,1=Substitutor,2=TypeCapture,3=ErrorDesc,4=LazyList

    public final Object source;

    public LazyValueSupplier(final Object source, final int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // source must have the class that matches kind, or the cast throws. Any kind outside 0 to
        // 3 falls to the LazyHolder branch. The value is computed on each invoke call.
        switch (kind) {
            case 0:
                return CollectionSerializer.resolveTypeParameter(
                        (Reporter) ((TypeHolder) source).type);
            case 1:
                return new TypeSubstitutor(((TypeSubstitutor) source)
                        .getEnhancementProvider());
            case 2:
                TypeCapture capture = (TypeCapture) source;
                return capture.approximate(
                    UiHelpers3.collectAll(capture.type, null, 3)
                );
            case 3:
                return ErrorTypes.createErrorDescriptor(
                        ErrorCode2.CANNOT_COMPUTE_ERASED_BOUND, ((TypeParameterInfo) source).toString());
            default:
                return (List) ((LazyHolder) source).lazyValue.getValue();
        }
    }
}
