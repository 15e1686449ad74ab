/*
 * Accessor that returns a reflected field's value from the target object fixed at construction. A
 * null target suits a static field, because Field.get ignores the object in that case. The call
 * arguments are checked and recorded but do not affect the value read.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Field;

public final class FieldValueAccessor extends FieldAccessorBase implements Accessor {
    public final Object target;

    public FieldValueAccessor(Field field, Object obj) {
        super(field, false);
        Intrinsics.checkNotNullParameter(field, "field");
        this.target = obj;
    }

    @Override
    public final Object call(Object[] args) throws IllegalAccessException {
        Intrinsics.checkNotNullParameter(args, "args");
        Collections2.recordCall(this, args);
        return ((Field) this.member).get(this.target);
    }
}
