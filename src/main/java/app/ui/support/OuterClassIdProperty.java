/*
 * Property-reference singleton that reads the outer class id from a ClassId. Any other argument
 * type fails the cast.
 */
package app.ui.support;

public final class OuterClassIdProperty extends FieldAccessor {
    public static final OuterClassIdProperty INSTANCE = new OuterClassIdProperty(ClassId.class, "outerClassId",
            "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;", 0);

    public OuterClassIdProperty(Class cls, String name, String signature, int flags) {
        super(cls, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        return ((ClassId) obj).getOuterClassId();
    }
}
