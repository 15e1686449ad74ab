/*
 * Wraps a TypedDataSource as an AnnotationRef whose return type is the source's own type.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class TypedValue2 extends AnnotationRef {
    public TypedValue2(TypedDataSource value) {
        super(value);
        Intrinsics.checkNotNullParameter(value, "value");
    }

    @Override
    public final KotlinType getReturnType(ItemProvider module) {
        Intrinsics.checkNotNullParameter(module, "module");
        // The module is checked for null but otherwise unused.
        return ((TypedDataSource) this.value).getType();
    }

    /**
     * Unlike the typed constructor, this one performs no null check.
     */
    public TypedValue2(Object value) {
        super(value);
    }
}
