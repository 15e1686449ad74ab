/*
 * Describes the implicit receiver parameter of a declaration as a Kotlin reflection descriptor, in
 * two forms chosen by the kind field: a class receiver built from a Scope, or a receiver whose
 * type comes from a supplied MethodCollectorBase. Type queries go through getDelegate() to the
 * TypeProvider. substitute() builds a new kind-1 copy carrying the substituted type. Each null
 * check in the class routes through one of three static helpers, which build a message from an
 * index and throw IllegalArgumentException or IllegalStateException.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

import kotlin.reflect.jvm.internal.impl.types.Variance;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

// Kind 0 is the implicit receiver of a class, kind 1 a receiver with an explicit value.
public final class ReceiverParameterDescriptor extends AnnotatedDescriptorBase implements ValueParameter2 {
    /**
     * Selects the branch taken in getContainingDeclaration, getDelegate and toString. Only the
     * Scope constructor sets 0 and the explicit-receiver constructors set 1; any value other than
     * 0 takes the kind-1 branches.
     */
    public int kind;
    /**
     * This is a ClassReceiver for kind 0 and the passed MethodCollectorBase for kind 1;
     * getDelegate casts it according to kind.
     */
    public final TypeProvider delegate;
    /**
     * This is a Scope for kind 0, which getContainingDeclaration and toString cast back to Scope.
     */
    public final MethodKey owner;

    /**
     * Builds a kind-0 receiver whose annotations are SharedActions.DEFAULT and whose name is
     * NameConstants.RECEIVER.
     */
    public ReceiverParameterDescriptor(Scope scope) {
        super(SharedActions.DEFAULT, NameConstants.RECEIVER);
        this.kind = 0;
        // A null scope throws IllegalArgumentException through index 0 before any field is
        // assigned.
        if(scope == null) {
            ReceiverParameterDescriptor.throwNullArgumentError(0);
        }

        this.owner = scope;
        this.delegate = new ClassReceiver(scope);
    }

    /**
     * Delegates with NameConstants.RECEIVER as the name; its own checks report with indexes 0 and
     * 2.
     */
    public ReceiverParameterDescriptor(MethodKey owner, MethodCollectorBase receiver, AnnotationSet annotations) {
        this(owner, receiver, annotations, NameConstants.RECEIVER);
        if(owner == null) {
            ReceiverParameterDescriptor.throwNullReturnError(0);
        }

        if(annotations == null) {
            ReceiverParameterDescriptor.throwNullReturnError(2);
        }
    }

    /**
     * Builds a kind-1 receiver and checks owner, annotations and name in that order. Indexes 3, 5
     * and 6 give messages naming containingDeclaration, annotations and name. The receiver is not
     * checked here; a null receiver surfaces later, when getDelegate throws with index 7.
     */
    public ReceiverParameterDescriptor(MethodKey owner, MethodCollectorBase receiver, AnnotationSet annotations, Name name) {
        super(annotations, name);
        this.kind = 1;
        if(owner == null) {
            ReceiverParameterDescriptor.throwNullReturnError(3);
        }

        if(annotations == null) {
            ReceiverParameterDescriptor.throwNullReturnError(5);
        }

        if(name == null) {
            ReceiverParameterDescriptor.throwNullReturnError(6);
        }

        this.owner = owner;
        this.delegate = receiver;
    }

    /**
     * Double dispatch: hands this descriptor to the visitor's receiver-parameter callback and
     * returns whatever that callback returns.
     */
    @Override
    public final Object accept(ValueVisitor visitor, Object data) {
        return visitor.visitReceiverParameterDescriptor(this, data);
    }

    /**
     * Always throws. Indexes 1 and 2 describe a null return value: IllegalStateException, with two
     * format arguments, the class name and then getValue or getContainingDeclaration. Every other
     * index describes a null argument: IllegalArgumentException, with three arguments. For
     * example, index 0 names parameter 'descriptor' of <init>, and index 3 names 'newOwner' of
     * copy.
     */
    public static void throwNullArgumentError(int index) {
        String format = index != 1 && index != 2 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        // The array length must match the number of %s placeholders in the chosen format, 2 or 3.
        // With fewer arguments, String.format throws MissingFormatArgumentException.
        Object[] args = new Object[index != 1 && index != 2 ? 3 : 2];
        if(index != 1 && index != 2) {
            if(index != 3) {
                args[0] = "descriptor";
            }
            else {
                args[0] = "newOwner";
            }
        }
        else {
            args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/LazyClassReceiverParameterDescriptor";
        }

        // The second slot holds the method name in the return cases and the class name in the
        // argument cases.
        if(index != 1) {
            if(index != 2) {
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/LazyClassReceiverParameterDescriptor";
            }
            else {
                args[1] = "getContainingDeclaration";
            }
        }
        else {
            args[1] = "getValue";
        }

        // Only the argument cases fill a third slot; the return cases use a two-element array.
        if(index != 1 && index != 2) {
            if(index != 3) {
                args[2] = "<init>";
            }
            else {
                args[2] = "copy";
            }
        }

        String message = String.format(format, args);
        RuntimeException error = index != 1 && index != 2 ? new IllegalArgumentException(message) : new IllegalStateException(message);
        throw error;
    }

    /**
     * Always throws. The kind-1 constructors call it with indexes 0, 2, 3, 5 and 6, and the kind-1
     * getters with 7 and 8. Indexes 7 and 8 report a null return from getValue or
     * getContainingDeclaration as IllegalStateException; every other index reports a null argument
     * as IllegalArgumentException. For example, 5 gives 'annotations' of <init>, 10 gives
     * 'outType' of setOutType, and unlisted indexes such as 0 or 3 fall to
     * 'containingDeclaration'.
     */
    public static void throwNullReturnError(int index) {
        String format = index == 7 || index == 8 ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        Object[] args = new Object[index != 7 && index != 8 ? 3 : 2];
        switch(index) {
            case 1: 
            case 4: {
                args[0] = "value";
                break;
            }
            case 2: 
            case 5: {
                args[0] = "annotations";
                break;
            }
            case 6: {
                args[0] = "name";
                break;
            }
            case 7: 
            case 8: {
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/ReceiverParameterDescriptorImpl";
                break;
            }
            case 9: {
                args[0] = "newOwner";
                break;
            }
            case 10: {
                args[0] = "outType";
                break;
            }
            default: {
                args[0] = "containingDeclaration";
            }
        }

        // Only 7 and 8 put a method name here; every other index puts the class name in the middle
        // slot of the argument format.
        switch(index) {
            case 7: {
                args[1] = "getValue";
                break;
            }
            case 8: {
                args[1] = "getContainingDeclaration";
                break;
            }
            default: {
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/ReceiverParameterDescriptorImpl";
                break;
            }
        }

        // The return cases leave no third slot; 9 and 10 name copy and setOutType, and every other
        // index names <init>.
        switch(index) {
            case 7: 
            case 8: {
                break;
            }
            case 9: {
                args[2] = "copy";
                break;
            }
            case 10: {
                args[2] = "setOutType";
                break;
            }
            default: {
                args[2] = "<init>";
                break;
            }
        }

        String message = String.format(format, args);
        RuntimeException error = index == 7 || index == 8 ? new IllegalStateException(message) : new IllegalArgumentException(message);
        throw error;
    }

    /**
     * Always throws; the getters shared by both kinds use it. Indexes 4 to 11 each map to one
     * getter whose null return is reported as IllegalStateException, for example 5 for
     * getTypeParameters and 9 for getVisibility. Indexes outside that range report a null argument
     * as IllegalArgumentException: 3 names substitutor of substitute, 2 names name, and any other
     * names annotations of <init>.
     */
    public static void throwNullViolation(int index) {
        String format = index < 4 || index > 11 ? "Argument for @NotNull parameter '%s' of %s.%s must not be null" : "@NotNull method %s.%s must not return null";
        Object[] args = new Object[index < 4 || index > 11 ? 3 : 2];
        switch(index) {
            case 2: {
                args[0] = "name";
                break;
            }
            case 3: {
                args[0] = "substitutor";
                break;
            }
            case 4: 
            case 5: 
            case 6: 
            case 7: 
            case 8: 
            case 9: 
            case 10: 
            case 11: {
                args[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/AbstractReceiverParameterDescriptor";
                break;
            }
            default: {
                args[0] = "annotations";
                break;
            }
        }

        switch(index) {
            case 4: {
                args[1] = "getContextReceiverParameters";
                break;
            }
            case 5: {
                args[1] = "getTypeParameters";
                break;
            }
            case 6: {
                args[1] = "getType";
                break;
            }
            case 7: {
                args[1] = "getValueParameters";
                break;
            }
            case 8: {
                args[1] = "getOverriddenDescriptors";
                break;
            }
            case 9: {
                args[1] = "getVisibility";
                break;
            }
            case 10: {
                args[1] = "getOriginal";
                break;
            }
            case 11: {
                args[1] = "getSource";
                break;
            }
            default: {
                args[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/AbstractReceiverParameterDescriptor";
            }
        }

        switch(index) {
            case 3: {
                args[2] = "substitute";
                break;
            }
            case 4: 
            case 5: 
            case 6: 
            case 7: 
            case 8: 
            case 9: 
            case 10: 
            case 11: {
                break;
            }
            default: {
                args[2] = "<init>";
                break;
            }
        }

        String message = String.format(format, args);
        RuntimeException error = index < 4 || index > 11 ? new IllegalArgumentException(message) : new IllegalStateException(message);
        throw error;
    }

    @Override
    public final Kind getKind() {
        return Kind.DEFAULT_INSTANCE;
    }

    /**
     * Kind 0 casts the owner to Scope and reports a null owner with index 2 of the first helper.
     * Kind 1 reports a null owner with index 8 of the second helper.
     */
    @Override
    public final MethodKey getContainingDeclaration() {
        switch(this.kind) {
            case 0: {
                Scope scope = (Scope)this.owner;
                if(scope == null) {
                    ReceiverParameterDescriptor.throwNullArgumentError(2);
                }

                return scope;
            }
            default: {
                MethodKey declaration = this.owner;
                if(declaration == null) {
                    ReceiverParameterDescriptor.throwNullReturnError(8);
                }

                return declaration;
            }
        }
    }

    /**
     * A receiver has no type parameters, so this returns the shared immutable empty list.
     */
    @Override
    public final List getTypeParameters() {
        List list = Collections.emptyList();
        if(list == null) {
            ReceiverParameterDescriptor.throwNullViolation(5);
        }

        return list;
    }

    /**
     * Casts the delegate according to kind. For kind 1, a receiver that was null at construction
     * is reported here with index 7.
     */
    public final TypeProvider getDelegate() {
        switch(this.kind) {
            case 0: {
                ClassReceiver receiver = (ClassReceiver)this.delegate;
                if(receiver == null) {
                    ReceiverParameterDescriptor.throwNullArgumentError(1);
                }

                return receiver;
            }
            default: {
                MethodCollectorBase receiver = (MethodCollectorBase)this.delegate;
                if(receiver == null) {
                    ReceiverParameterDescriptor.throwNullReturnError(7);
                }

                return receiver;
            }
        }
    }

    /**
     * A receiver overrides nothing, so this is always the shared immutable empty set.
     */
    @Override
    public final Collection getOverriddenDescriptors() {
        Set set = Collections.emptySet();
        if(set == null) {
            ReceiverParameterDescriptor.throwNullViolation(8);
        }

        return set;
    }

    /**
     * A receiver's return type is its own type, taken from the delegate.
     */
    @Override
    public final KotlinType getReturnType() {
        return this.getType();
    }

    /**
     * Both copy hooks return null in every case; only substitute makes copies.
     */
    @Override
    public final ReceiverParameterDescriptor getSubstitutedCopy() {
        return null;
    }

    @Override
    public final ReceiverParameterDescriptor getCopyOrNull() {
        return null;
    }

    /**
     * The type is not cached; each call asks the delegate again.
     */
    @Override
    public final KotlinType getType() {
        KotlinType type = this.getDelegate().getType();
        if(type == null) {
            ReceiverParameterDescriptor.throwNullViolation(6);
        }

        return type;
    }

    /**
     * Receivers are always reported with LOCAL visibility.
     */
    @Override
    public final DescriptorVisibility getVisibility() {
        DescriptorVisibility visibility = DescriptorVisibilities.LOCAL;
        if(visibility == null) {
            ReceiverParameterDescriptor.throwNullViolation(9);
        }

        return visibility;
    }

    @Override
    public final List getValueParameters() {
        List list = Collections.emptyList();
        if(list == null) {
            ReceiverParameterDescriptor.throwNullViolation(7);
        }

        return list;
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    /**
     * A receiver is its own normalized form and its own original, so neither call allocates.
     */
    @Override
    public final Layoutable normalize() {
        return this;
    }

    @Override
    public final MethodKey getOriginal() {
        return this;
    }

    /**
     * Returns this when the substitutor holds no substitutions, or when the substituted type is
     * the same object as the current type. Returns null when substitution yields null. Otherwise
     * it builds a new kind-1 descriptor with the same owner and annotations, the name
     * NameConstants.RECEIVER, and a SimpleReceiverValue holding the new type. A kind-0 receiver
     * therefore becomes kind 1 after a real substitution.
     */
    @Override
    public final ReceiverParameterDescriptor substitute(TypeSubstitutor substitutor) {
        if(substitutor == null) {
            ReceiverParameterDescriptor.throwNullViolation(3);
        }

        if(substitutor.substitution.isEmpty()) {
            return this;
        }

        // Uses OUT_VARIANCE when the owner is a Scope and INVARIANT otherwise. The test looks at
        // the owner's class, not at kind, so a kind-1 receiver owned by a Scope also takes
        // OUT_VARIANCE.
        KotlinType type = this.getContainingDeclaration() instanceof Scope ? substitutor.substitute(this.getType(), Variance.OUT_VARIANCE) : substitutor.substitute(this.getType(), Variance.INVARIANT);
        if(type == null) {
            return null;
        }

        // This is a reference comparison: an equal but distinct type object still produces a new
        // descriptor.
        if(type == this.getType()) {
            return this;
        }

        return new ReceiverParameterDescriptor(this.getContainingDeclaration(), new SimpleReceiverValue(type), this.getAnnotations());
    }

    /**
     * Kind 0 prints as class <scope name>::this; kind 1 uses the inherited text.
     */
    @Override
    public String toString() {
        switch(this.kind) {
            case 0:
                return "class " + ((Scope)this.owner).getName() + "::this";
            default:
                return super.toString();
        }
    }
}
