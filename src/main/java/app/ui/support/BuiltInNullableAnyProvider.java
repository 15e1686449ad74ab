/*
 * Returns the module's built-in Any type marked nullable and never returns null: a null result
 * goes to hh4.reportInvalidState(50) instead.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import app.ui.support.hh4;
import app.ui.support.uh4;

public final class BuiltInNullableAnyProvider extends AnnotationRef {
    @Override
    public final uh4 getNullableAnyType(ItemProvider module) {
        Intrinsics.checkNotNullParameter(module, "module");
        Bounds withNullability = module.getBuiltIns().getAnyType().withNullability(true);
        if (withNullability != null) {
            return withNullability;
        }
        hh4.reportInvalidState(50);
        // Reached only if that call returns; throwing null raises a NullPointerException.
        throw null;
    }

    public BuiltInNullableAnyProvider(Object obj) {
        super(obj);
    }
}
