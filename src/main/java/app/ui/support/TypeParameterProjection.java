/*
 * Pairs a type parameter descriptor with two Kotlin types, an in-projection and an out-projection,
 * in a holder whose three final fields are set once by the constructor.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
public final class TypeParameterProjection {
    public final TypeParameterDescriptor variance;
    public final KotlinType inProjection;
    public final KotlinType outProjection;

    public TypeParameterProjection(
            TypeParameterDescriptor variance,
            KotlinType inProjection,
            KotlinType outProjection) {
        // Both projections must be non-null. The variance is stored without a check.
        Intrinsics.checkNotNullParameter(inProjection, "inProjection");
        Intrinsics.checkNotNullParameter(outProjection, "outProjection");
        // Both checks run before any assignment, so a null projection throws and no instance is
        // returned.
        this.variance = variance;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
