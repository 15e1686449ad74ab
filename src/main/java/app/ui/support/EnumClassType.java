/*
 * Constant that refers to one entry of an enum class, identified by ClassId plus entry Name.
 * getType resolves the enum class in a module and returns its type. If that fails, it returns an
 * error type.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class EnumClassType extends AnnotationRef {
    public final ClassId classId;
    public final Name name;

    public EnumClassType(ClassId classId, Name name) {
        super(new Pair2(classId, name));
        this.classId = classId;
        this.name = name;
    }

    @Override
    public final KotlinType getType(ItemProvider module) {
        Intrinsics.checkNotNullParameter(module, "module");
        ClassId classId = this.classId;
        Scope descriptor = Collections2.findClassAcrossModules(module, classId);
        // Falls through to the error descriptor when the class is missing, is not an ENUM_CLASS,
        // or has a null type from getBounds.
        if (descriptor != null) {
            int i = KindChecks.FLAGS;
            Scope scope = KindChecks.isKind(descriptor, ClassKind.ENUM_CLASS) ? descriptor : null;
            if (scope != null) {
                Bounds defaultType = scope.getBounds();
                if (defaultType != null) {
                    return defaultType;
                }
            }
        }
        return ErrorFactory.createErrorDescriptor(ErrorCode2.ERROR_ENUM_TYPE, classId.toString(), this.name.name);
    }

    @Override
    public final String toString() {
        // Produces text such as "Color.RED", using only the short class name.
        return this.classId.getShortClassName() + '.' + this.name;
    }
}
