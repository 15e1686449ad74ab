/*
 * Function that turns Kotlin type objects into strings through a mapper, with the kind choosing
 * the input. Kind 0 renders a type projection and any other kind renders a KotlinType directly.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
public final class TypeRenderer implements Function1 {

    public final TypeMapper mapper;
    public final int kind;

    public TypeRenderer(TypeMapper javaTypeMapper, int i) {
        this.kind = i;
        this.mapper = javaTypeMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            default:
                // For every nonzero kind the argument must be a non-null KotlinType; a null makes
                // Intrinsics.checkNotNull throw before any rendering.
                KotlinType kotlinType = (KotlinType) obj;
                Intrinsics.checkNotNull(kotlinType);
                return this.mapper.render(kotlinType);
            case 0:
                TypeProjection projection = (TypeProjection) obj;
                Intrinsics.checkNotNullParameter(projection, "it");
                // A star projection renders as "*" without its type being read.
                if (projection.isStarProjection()) {
                    return "*";
                }
                KotlinType type = projection.getType();
                Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
                String render = this.mapper.render(type);
                // An invariant projection renders as the bare type. Otherwise the variance text
                // and a space come first, so an out projection of a type rendered as String gives
                // "out String".
                if (projection.getVariance() == Variance.INVARIANT) {
                    return render;
                }
                return projection.getVariance() + " " + render;
        }
    }
}
