/*
 * Bundles a result registry with eleven protocol-enum accessors. Ten of the accessors are named
 * for annotation targets: constructors, classes, functions, properties, property getters and
 * setters, enum entries, parameters, types and type parameters. The eleventh is for compile-time
 * values. The constructor validates the accessor arguments and assigns each to a public final
 * field, and the class has no other methods. Callers read the fields directly, and none of them
 * can be reassigned after construction.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
/**
 * Holds one accessor per annotation target kind, plus the registry they are read against.
 * Abstract, so subclasses choose the concrete accessors passed in.
 */
public abstract class AnnotationTypes {

    public final ResultRegistry container;

    public final ProtoEnumAccessor constructorAnnotation;

    public final ProtoEnumAccessor classAnnotation;

    public final ProtoEnumAccessor functionAnnotation;

    public final ProtoEnumAccessor propertyAnnotation;

    /**
     * Getters and setters each have their own accessor, separate from propertyAnnotation, so
     * property-level and accessor-level annotations are looked up through different fields.
     */
    public final ProtoEnumAccessor propertyGetterAnnotation;

    public final ProtoEnumAccessor propertySetterAnnotation;

    public final ProtoEnumAccessor enumEntryAnnotation;

    /**
     * This is the only accessor whose name is not an annotation target, yet it is checked and
     * stored exactly like the others.
     */
    public final ProtoEnumAccessor compileTimeValue;

    public final ProtoEnumAccessor parameterAnnotation;

    public final ProtoEnumAccessor typeAnnotation;

    public final ProtoEnumAccessor typeParameterAnnotation;

    public AnnotationTypes(ResultRegistry resultRegistry, ProtoEnumAccessor packageFqName, ProtoEnumAccessor constructorAnnotation, ProtoEnumAccessor classAnnotation,
            ProtoEnumAccessor functionAnnotation, ProtoEnumAccessor propertyAnnotation, ProtoEnumAccessor propertyGetterAnnotation, ProtoEnumAccessor propertySetterAnnotation,
            ProtoEnumAccessor enumEntryAnnotation, ProtoEnumAccessor compileTimeValue, ProtoEnumAccessor parameterAnnotation, ProtoEnumAccessor typeAnnotation,
            ProtoEnumAccessor typeParameterAnnotation) {
        // Every accessor argument is rejected when null, so all accessor fields below are
        // non-null.
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        // Checks run in parameter order, so if several arguments are null, the exception names the
        // earliest one.
        Intrinsics.checkNotNullParameter(constructorAnnotation, "constructorAnnotation");
        Intrinsics.checkNotNullParameter(classAnnotation, "classAnnotation");
        Intrinsics.checkNotNullParameter(functionAnnotation, "functionAnnotation");
        Intrinsics.checkNotNullParameter(propertyAnnotation, "propertyAnnotation");
        Intrinsics.checkNotNullParameter(propertyGetterAnnotation, "propertyGetterAnnotation");
        Intrinsics.checkNotNullParameter(propertySetterAnnotation, "propertySetterAnnotation");
        Intrinsics.checkNotNullParameter(enumEntryAnnotation, "enumEntryAnnotation");
        Intrinsics.checkNotNullParameter(compileTimeValue, "compileTimeValue");
        Intrinsics.checkNotNullParameter(parameterAnnotation, "parameterAnnotation");
        Intrinsics.checkNotNullParameter(typeAnnotation, "typeAnnotation");
        Intrinsics.checkNotNullParameter(typeParameterAnnotation, "typeParameterAnnotation");
        // resultRegistry alone is stored without a null check, so container may be null.
        this.container = resultRegistry;
        // Every check precedes every assignment, so a null accessor throws before any field is
        // written.
        this.constructorAnnotation = constructorAnnotation;
        this.classAnnotation = classAnnotation;
        this.functionAnnotation = functionAnnotation;
        this.propertyAnnotation = propertyAnnotation;
        this.propertyGetterAnnotation = propertyGetterAnnotation;
        this.propertySetterAnnotation = propertySetterAnnotation;
        this.enumEntryAnnotation = enumEntryAnnotation;
        this.compileTimeValue = compileTimeValue;
        this.parameterAnnotation = parameterAnnotation;
        this.typeAnnotation = typeAnnotation;
        this.typeParameterAnnotation = typeParameterAnnotation;
    }
}
