/*
 * Adapts a reflective Field to BaseMember. It rejects a null field at construction and returns
 * that same field from getMember.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Field;
import java.lang.reflect.Member;

public final class FieldMember extends BaseMember {
    public final Field field;

    public FieldMember(Field field) {
        super();
        Intrinsics.checkNotNullParameter(field, "member");
        this.field = field;
    }

    @Override // app.ui.support.BaseMember
    public final Member getMember() {
        return this.field;
    }
}
