/*
 * Describes a constructor loaded from a Java declaration and carries two tri-state flags about its
 * parameter names. The constructor and each method reject null arguments and a zero kind by
 * calling throwNotNullViolation with a code that identifies the argument and method; that helper
 * builds the message and always throws. createForDeclaration builds a declaration with no
 * original. copy, copyCovariant and substitute all go through createCopy, which accepts only kinds
 * 1 and 4 and carries both flags over. substitute then initializes the copy with the given
 * receiver, value parameter types and return type.
 */
package app.ui.support;

import java.util.ArrayList;

public final class JavaClassConstructorDescriptor extends ConstructorDescriptorBase implements EnhanceableConstructor {
    /**
     * Null until a setter runs; getHasStableNames unboxes it, so calling that getter first throws
     * NullPointerException.
     */
    public Boolean hasStableNames;
    public Boolean hasSynthesizedNames;

    /**
     * kind is an int code in which 0 is rejected; the original is null for a fresh declaration and
     * is the source instance when copying.
     */
    public JavaClassConstructorDescriptor(Scope scope, JavaClassConstructorDescriptor javaClassConstructorDescriptor, Annotations annotations, boolean z, int kind, DeclarationSource source) {
        super(scope, javaClassConstructorDescriptor, annotations, z, kind, source);
        if (scope == null) {
            throwNotNullViolation(0);
            // Never reached, since the helper always throws; it only ends the branch for the
            // compiler.
            throw null;
        }
        if (annotations == null) {
            throwNotNullViolation(1);
            throw null;
        }
        if (kind == 0) {
            throwNotNullViolation(2);
            throw null;
        }
        if (source == null) {
            throwNotNullViolation(3);
            throw null;
        }
        // Both flags start as null rather than false, so an unset flag stays distinct from an
        // explicit false.
        this.hasStableNames = null;
        this.hasSynthesizedNames = null;
    }

    /**
     * Codes 11 and 18 report a null return and throw IllegalStateException with two arguments;
     * every other code reports a null argument and throws IllegalArgumentException with parameter
     * name, class path and method. For example, code 9 gives 'annotations' of the class path, then
     * .createSubstitutedCopy.
     */
    public static void throwNotNullViolation(int i) {
        String format = (i == 11 || i == 18) ? "@NotNull method %s.%s must not return null"
                : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] objArr = new Object[(i == 11 || i == 18) ? 2 : 3];
        // The first slot names the offending parameter; codes 0 and 4 fall to the default,
        // "containingDeclaration".
        switch (i) {
            case 1:
            case 5:
            case 9:
            case 15:
                objArr[0] = "annotations";
                break;
            case 2:
            case 8:
            case 13:
                objArr[0] = "kind";
                break;
            case 3:
            case 6:
            case 10:
                objArr[0] = "source";
                break;
            case 7:
            case 12:
                objArr[0] = "newOwner";
                break;
            case 11:
            case 18:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/load/java/descriptors/JavaClassConstructorDescriptor";
                break;
            case 14:
                objArr[0] = "sourceElement";
                break;
            case 16:
                objArr[0] = "enhancedValueParameterTypes";
                break;
            case 17:
                objArr[0] = "enhancedReturnType";
                break;
            default:
                objArr[0] = "containingDeclaration";
                break;
        }
        // For return checks this slot holds the method name, because the class path sits in the
        // first slot; otherwise it holds the class path.
        if (i == 11) {
            objArr[1] = "createSubstitutedCopy";
        } else if (i != 18) {
            objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/descriptors/JavaClassConstructorDescriptor";
        } else {
            objArr[1] = "enhance";
        }
        // The third slot names the method, and the default for codes 0 to 3 is "<init>". Codes 11
        // and 18 have only two slots, so they write nothing here.
        switch (i) {
            case 4:
            case 5:
            case 6:
                objArr[2] = "createJavaConstructor";
                break;
            case 7:
            case 8:
            case 9:
            case 10:
                objArr[2] = "createSubstitutedCopy";
                break;
            case 11:
            case 18:
                break;
            case 12:
            case 13:
            case 14:
            case 15:
                objArr[2] = "createDescriptor";
                break;
            case 16:
            case 17:
                objArr[2] = "enhance";
                break;
            default:
                objArr[2] = "<init>";
                break;
        }
        format = String.format(format, objArr);
        throw (i == 11 || i == 18) ? new IllegalStateException(format) : new IllegalArgumentException(format);
    }

    /**
     * Only scope is checked here; the constructor checks the rest, so a null annotations is
     * reported as code 1 under "<init>".
     */
    public static JavaClassConstructorDescriptor createForDeclaration(Scope scope, Annotations annotations, boolean z, JavaElementWrapper javaElementWrapper) {
        if (scope == null) {
            throwNotNullViolation(4);
            throw null;
        }
        // kind 1 is a declaration
        JavaClassConstructorDescriptor javaClassConstructorDescriptor = new JavaClassConstructorDescriptor(scope, null, annotations, z, 1, javaElementWrapper);
        return javaClassConstructorDescriptor;
    }

    @Override
    public final boolean getHasStableNames() {
        return this.hasStableNames;
    }

    /**
     * methodKey is the new owner and parameterContext the original. Both are cast, so they must
     * really be a Scope and a JavaClassConstructorDescriptor (the original may be null).
     */
    public final JavaClassConstructorDescriptor createCopy(MethodKey methodKey, ParameterContext parameterContext, int kind, Annotations annotations, DeclarationSource source) {
        if (methodKey == null) {
            throwNotNullViolation(7);
            throw null;
        }
        if (kind == 0) {
            throwNotNullViolation(8);
            throw null;
        }
        if (annotations == null) {
            throwNotNullViolation(9);
            throw null;
        }
        if (source == null) {
            throwNotNullViolation(10);
            throw null;
        }
        // Only kinds 1 and 4 may be copied; any other nonzero kind ends in an
        // IllegalStateException that names the source, the new owner and the kind.
        if (kind == 1 || kind == 4) {
            Scope newOwnerClass = (Scope) methodKey;
            JavaClassConstructorDescriptor original = (JavaClassConstructorDescriptor) parameterContext;
            if (kind == 0) {
                throwNotNullViolation(13);
                throw null;
            }
            JavaClassConstructorDescriptor javaClassConstructorDescriptor = new JavaClassConstructorDescriptor(newOwnerClass, original, annotations, isPrimary, kind, source);
            // Both flags must be set before copying: the Boolean fields are unboxed for these
            // boolean setters, and a null one throws NullPointerException.
            javaClassConstructorDescriptor.setHasSynthesizedNames(this.hasSynthesizedNames);
            javaClassConstructorDescriptor.setHasStableNames(this.hasStableNames);
            return javaClassConstructorDescriptor;
        }
        throw new IllegalStateException("Attempt at creating a constructor that is not a declaration: \ncopy from: " + this + "\nnewOwner: " + methodKey + "\nkind: " + KindNames.describe(kind));
    }

    @Override
    public final void setHasStableNames(boolean z) {
        this.hasStableNames = Boolean.valueOf(z);
    }

    @Override
    public final void setHasSynthesizedNames(boolean z) {
        this.hasSynthesizedNames = Boolean.valueOf(z);
    }

    @Override
    public final EnhanceableConstructor substitute(Product receiverProduct, ArrayList arrayList, Product returnProduct, Pair2 pair) {
        // Copies into the same owner with no original, keeping kind, annotations and source;
        // because it goes through createCopy, the kind must be 1 or 4.
        JavaClassConstructorDescriptor copy = createCopy(getContainingDeclaration(), null, getKind(), getAnnotations(), getSource());
        // A receiver parameter is built only when a receiver type is given. Value parameters are
        // rebuilt from the new types against the existing ones, with the copy as their owner.
        copy.initialize(receiverProduct == null ? null : MathUtils.createReceiverParameter(copy, receiverProduct, SharedActions.EMPTY), receiverParameter, Collections3.EMPTY, getTypeParameters(), ComposeUtils3.copyValueParameters(arrayList, getValueParameters(), copy), returnProduct, getModality(), getVisibility());
        // The optional pair attaches one user-data entry; its first value is the key and its
        // second the stored value.
        if (pair != null) {
            copy.putUserData((UserDataKey) pair.getFirstValue(), pair.getSecondValue());
        }
        return copy;
    }

    @Override
    public final ConstructorDescriptorBase copyCovariant(int kind, Annotations annotations, MethodKey methodKey, ParameterContext parameterContext, Name name, DeclarationSource source) {
        // name is ignored; both copy overrides pass their arguments to createCopy in a different
        // order.
        return createCopy(methodKey, parameterContext, kind, annotations, source);
    }

    @Override
    public final FunctionDescriptorBase copy(int kind, Annotations annotations, MethodKey methodKey, ParameterContext parameterContext, Name name, DeclarationSource source) {
        return createCopy(methodKey, parameterContext, kind, annotations, source);
    }
}
