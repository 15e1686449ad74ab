/*
 * Type parameter descriptor whose upper bounds are collected in a list and then sealed by an
 * initialized flag; resolveUpperBounds throws until that flag is set. createWithBound makes an
 * unsealed instance through createForFurtherModification, adds at most one bound and seals it.
 * Each null check calls reportNull with a code that selects the parameter and method named in the
 * error it throws.
 */
package app.ui.support;

import java.util.ArrayList;
import java.util.List;

public final class TypeParameterImpl extends TypeParameterDescriptor {
    /**
     * Filled only before initialized is set; resolveUpperBounds hands out this list itself.
     */
    public final ArrayList bounds = new ArrayList<>(1);
    public boolean initialized = false;

    public TypeParameterImpl(DeclarationDescriptor containingDeclaration, Annotations annotations, boolean reified, Variance variance, Name name, int index, StorageManager c) {
        // reportNull always throws, so a null argument stops construction before the super call.
        if (containingDeclaration == null) {
            reportNull(19);
        }

        if (annotations == null) {
            reportNull(20);
        }

        if (variance == null) {
            reportNull(21);
        }

        if (name == null) {
            reportNull(22);
        }

        if (c == null) {
            reportNull(25);
        }

        super(c, containingDeclaration, annotations, name, variance, reified, index, MultiFunction2.EIGHT);

    }

    public static TypeParameterImpl createWithBound(AbstractClassDescriptor containingClass, Variance variance, Name name, int index, StyleContext c) {
        if (containingClass == null) {
            reportNull(0);
        }

        if (c == null) {
            reportNull(4);
        }

        // Passed as the annotations argument; the parameter is created non-reified.
        GlobalJumpAction scope = SharedActions.EMPTY_SCOPE;

        TypeParameterImpl parameter = createForFurtherModification(containingClass, scope, false, variance, name, index, c);

        // The bound is the class id of the containing class's package scope, skipped for a local
        // class, so the result may have no bounds at all.
        PathToRoot owner = DescriptorUtilsKt.getPackageScope(containingClass);
        ClassId bound = owner.getClassId();
        if (parameter.initialized) {
            throw new IllegalStateException("Type parameter descriptor is already initialized: " + parameter.describe());
        }
        if (!BuildersKt.isLocalClass(bound)) {
            parameter.bounds.add(bound);
        }
        if (parameter.initialized) {
            throw new IllegalStateException("Type parameter descriptor is already initialized: " + parameter.describe());
        }
        // From here on resolveUpperBounds returns the bounds instead of throwing.
        parameter.initialized = true;
        return parameter;
    }

    public static TypeParameterImpl createForFurtherModification(DeclarationDescriptor containingDeclaration, Annotations annotations, boolean reified, Variance variance, Name name, int index, StorageManager c) {
        if (containingDeclaration == null) {
            reportNull(6);
        }

        if (annotations == null) {
            reportNull(7);
        }

        if (variance == null) {
            reportNull(8);
        }

        if (name == null) {
            reportNull(9);
        }

        if (c == null) {
            reportNull(11);
        }

        return new TypeParameterImpl(containingDeclaration, annotations, reified, variance, name, index, c);
    }

    /**
     * Used in error messages, e.g. "T declared in " followed by the container's rendered fully
     * qualified name.
     */
    public final String describe() {
        return this.getName() + " declared in " + DescriptorRenderer.renderFqName(this.getContainingDeclaration());
    }

    @Override
    public final List resolveUpperBounds() {
        if (!this.initialized) {
            throw new IllegalStateException("Type parameter descriptor is not initialized: " + this.describe());
        } else {
            ArrayList list = this.bounds;
            if (list == null) {
                reportNull(28);
            }

            return list;
        }
    }

    // Builds the message for a null @NotNull argument (or result) and throws it.
    public static void reportNull(int index) {
        // Codes 5 and 28 describe a null return and use the two-slot message with
        // IllegalStateException; every other code describes a null argument and fills three slots
        // for an IllegalArgumentException.
        String format = index != 5 && index != 28
                ? "Argument for @NotNull parameter '%s' of %s.%s must not be null"
                : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[index != 5 && index != 28 ? 3 : 2];
        // First slot: the parameter name for argument codes, or the class path for return codes;
        // unlisted codes such as 0 and 6 mean containingDeclaration.
        switch (index) {
            case 1:
            case 7:
            case 13:
            case 20:
                args[0] = "annotations";
                break;
            case 2:
            case 8:
            case 14:
            case 21:
                args[0] = "variance";
                break;
            case 3:
            case 9:
            case 15:
            case 22:
                args[0] = "name";
                break;
            case 4:
            case 11:
            case 18:
            case 25:
                args[0] = "storageManager";
                break;
            case 5:
            case 28:
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/TypeParameterDescriptorImpl";
                break;
            case 10:
            case 16:
            case 23:
                args[0] = "source";
                break;
            case 17:
                args[0] = "supertypeLoopsResolver";
                break;
            case 24:
                args[0] = "supertypeLoopsChecker";
                break;
            case 26:
                args[0] = "bound";
                break;
            case 27:
                args[0] = "type";
                break;
            default:
                args[0] = "containingDeclaration";
                break;
        }
        // Second slot: the class path for argument codes, or the method name for codes 5 and 28.
        if (index != 5) {
            if (index != 28) {
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/TypeParameterDescriptorImpl";
            } else {
                args[1] = "resolveUpperBounds";
            }
        } else {
            args[1] = "createWithDefaultBound";
        }
        // Third slot, argument codes only: the method by range, 6 to 18
        // createForFurtherModification, 19 to 25 the constructor, while 0 to 4 fall to the default
        // createWithDefaultBound.
        switch (index) {
            case 5:
            case 28:
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                args[2] = "createForFurtherModification";
                break;
            case 19:
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                args[2] = "<init>";
                break;
            case 26:
                args[2] = "addUpperBound";
                break;
            case 27:
                args[2] = "reportSupertypeLoopError";
                break;
            default:
                args[2] = "createWithDefaultBound";
                break;
        }
        // Code 22 yields "Argument for @NotNull parameter 'name' of
        // kotlin/reflect/jvm/internal/impl/descriptors/impl/TypeParameterDescriptorImpl.<init>
        // must not be null"; code 28 yields "@NotNull method
        // …TypeParameterDescriptorImpl.resolveUpperBounds must not return null".
        String message = String.format(format, args);
        throw index != 5 && index != 28 ? new IllegalArgumentException(message) : new IllegalStateException(message);
    }
}
