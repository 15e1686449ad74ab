/*
 * Uses a reflected field as a setter. After validateArgs checks the argument array, the unwrapped
 * arguments are written into the field on the stored target, and Unit is returned. For a static
 * field, Field.set ignores the target.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Field;

public final class FieldSetterMethod extends FieldMethod implements MethodInvoker {
    public final Object target;

    public FieldSetterMethod(Field field, boolean z, Object obj) {
        super(field, z, false);
        Intrinsics.checkNotNullParameter(field, "field");
        this.target = obj;
    }

    @Override
    public final Object invoke(Object[] args) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(args, "args");
        validateArgs(args);
        ((Field) this.member).set(this.target, ArrayUtils2.unwrapArgs(args));
        return Unit.INSTANCE;
    }
}
