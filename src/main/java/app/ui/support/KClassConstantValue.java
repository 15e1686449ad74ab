/*
 * Class-literal constant whose type is KClass from the module's builtins, with one type argument.
 * That argument is taken directly from a local class reference. For a normal class value, the
 * class id is looked up in the module and its default type is wrapped once in an array type for
 * each dimension. If the class is not found, the argument is an error type naming the class id and
 * the dimension.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.types.Variance;
public final class KClassConstantValue extends AnnotationRef {

    public KClassConstantValue(Object o) {
        super(o);
    }

    /**
     * Wraps the class id and dimension so that getType takes the normal-class branch.
     */
    public KClassConstantValue(QualifiedClassId classId, int arrayDimension) {
        this(new NormalClassValue(new ArrayTypeKey(classId, arrayDimension)));
    }

    @Override
    public final Product getType(ItemProvider module) {
        RuntimeChecks.requireParameterNotNull(module, "module");
        Attributes2.Companion.getClass();
        Attributes2 annotations = Attributes2.EMPTY;
        BuiltinsProvider type = module.getRoot();
        type.getClass();
        Scope descriptor = type.getClassDescriptor(BuiltinNames.kClassName.toFqName());
        Object value = this.value;
        ClassLiteralKind kind = (ClassLiteralKind) value;
        Product delegate;
        if (kind instanceof LocalClassRef) {
            delegate = ((LocalClassRef) value).type;
        } else {
            if (!(kind instanceof NormalClassValue)) {
                // Value kinds other than these two are rejected.
                throw new IllegalOperationException();
            }
            ArrayTypeKey literal = ((NormalClassValue) value).value;
            QualifiedClassId localClassifierClassId = literal.type;
            Scope localClassifierDescriptor = TypeLookups.findClass(module, localClassifierClassId);
            int arrayDimension = literal.dimensions;
            if (localClassifierDescriptor == null) {
                delegate = ErrorTypes.createErrorDescriptor(ErrorCode2.UNRESOLVED_KCLASS_CONSTANT_VALUE, localClassifierClassId.toString(), String.valueOf(arrayDimension));
            } else {
                Bounds defaultType = localClassifierDescriptor.getDefaultType();
                RuntimeChecks.requireExpressionNotNull(defaultType, "getDefaultType(...)");
                ConfigBuilder ktType = AnimationStarter.wrapType(defaultType);
                // With dimension 2 and class String, the loop yields an array of arrays of String;
                // dimension 0 leaves the default type unchanged.
                for (int i = 0; i < arrayDimension; i++) {
                    BuiltinsProvider root = module.getRoot();
                    Variance INVARIANT = Variance.INVARIANT;
                    ktType = root.getArrayType(ktType);
                }
                delegate = ktType;
            }
        }
        return RuntimeChecks.createSimpleType(annotations, descriptor, TypeLookups.singletonList(new TypeArgument(delegate)));
    }
}
