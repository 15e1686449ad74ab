/*
 * Describes the setter accessor of a property in the Kotlin reflection descriptor model. The
 * constructor rejects missing arguments through throwNotNullViolation and names the setter "<set-"
 * plus the container's name plus ">". It also links the setter to an original descriptor, or to
 * itself when none is given. createSetterParameter builds the single value parameter, which must
 * be stored in backingValueParameter before getValueParameters is called. The several original
 * accessors all return getOriginal.
 */
package app.ui.support;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;


import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.incremental.components.Position;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class PropertySetterDescriptorImpl extends PropertyDescriptorBase implements GetterDescriptor {
    /**
     * Remains null until a caller assigns it; getValueParameters throws IllegalStateException
     * while it is null.
     */
    public ValueParameterDescriptorImpl backingValueParameter;
    /**
     * Never null after construction, because the constructor falls back to this.
     */
    public final PropertySetterDescriptorImpl original;

    public static void throwNotNullViolation(int i) {
        // Return-value messages need only class and method, two slots; argument messages also need
        // the parameter name, three slots.
        Object[] objArr = new Object[(i == 10 || i == 11 || i == 12 || i == 13) ? 2 : 3];
        switch (i) {
            case 1:
            case 9:
                objArr[0] = "annotations";
                break;
            case 2:
                objArr[0] = "modality";
                break;
            case 3:
                objArr[0] = "visibility";
                break;
            case 4:
                objArr[0] = "kind";
                break;
            case 5:
                objArr[0] = "source";
                break;
            case 6:
                objArr[0] = "parameter";
                break;
            case 7:
                objArr[0] = "setterDescriptor";
                break;
            case 8:
                objArr[0] = "type";
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                objArr[0] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertySetterDescriptorImpl";
                break;
            default:
                objArr[0] = "correspondingProperty";
                break;
        }
        switch (i) {
            case 10:
                objArr[1] = "getOverriddenDescriptors";
                break;
            case 11:
                objArr[1] = "getValueParameters";
                break;
            case 12:
                objArr[1] = "getReturnType";
                break;
            case 13:
                objArr[1] = "getOriginal";
                break;
            default:
                objArr[1] = "kotlin/reflect/jvm/internal/impl/descriptors/impl/PropertySetterDescriptorImpl";
                break;
        }
        switch (i) {
            case 6:
                objArr[2] = "initialize";
                break;
            case 7:
            case 8:
            case 9:
                objArr[2] = "createSetterParameter";
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                break;
            default:
                objArr[2] = "<init>";
                break;
        }
        String format = String.format((i == 10 || i == 11 || i == 12 || i == 13) ? "@NotNull method %s.%s must not return null" : "Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        if (i == 10 || i == 11 || i == 12 || i == 13) {
            throw new IllegalStateException(format);
        }
        throw new IllegalArgumentException(format);
    }

    public PropertySetterDescriptorImpl(NodeCore container, Annotations annotations, Modality modality, DescriptorVisibility visibility, boolean isDefault, boolean isExternal, boolean isInline, int kind, PropertySetterDescriptorImpl original, SourceMarker source) {
        // arguments are validated before the base constructor runs
        if (annotations == null) {
            throwNotNullViolation(1);
            throw null;
        } else if (modality == null) {
            throwNotNullViolation(2);
            throw null;
        } else if (visibility == null) {
            throwNotNullViolation(3);
            throw null;
        } else if (kind == 0) {
            throwNotNullViolation(4);
            throw null;
        } else if (source == null) {
            throwNotNullViolation(5);
            throw null;
        }
        // For a container named "count", the setter is named "<set-count>".
        super(modality, visibility, container, annotations, NameFactory.create("<set-" + container.getName() + ">"), isDefault, isExternal, isInline, kind, source);
        this.original = original != null ? original : this;
    }

    /**
     * Builds the setter's parameter at index 0 with the standard setter parameter name, the given
     * type and annotations, and no source. It does not store the result in backingValueParameter.
     */
    public static ValueParameterDescriptorImpl createSetterParameter(PropertySetterDescriptorImpl setter, KotlinType type, Annotations annotations) {
        if (type == null) {
            throwNotNullViolation(8);
            throw null;
        } else if (annotations == null) {
            throwNotNullViolation(9);
            throw null;
        } else {
            return new ValueParameterDescriptorImpl(setter, null, 0, annotations, DefaultNames.SETTER_PARAMETER, type, false, false, false, null, SourceMarker.NONE);
        }
    }

    @Override
    public final DeclarationNode getOriginalNode() {
        return getOriginal();
    }

    @Override
    public final MethodKey getOriginalMethodKey() {
        return getOriginal();
    }

    @Override
    public final Collection getOverriddenDescriptors() {
        // false is passed on to overriddenAccessors; the result depends entirely on that method.
        return overriddenAccessors(false);
    }

    @Override
    public final KotlinType getReturnType() {
        // The return type comes from the descriptor's type table default rather than from a stored
        // field.
        return DescriptorLookup.typeTableFor(this).defaultReturnType();
    }

    @Override
    public final Object accept(ValueVisitor valueVisitor, Object obj) {
        return valueVisitor.visitPropertySetter(this, obj);
    }

    @Override
    public final List getValueParameters() {
        ValueParameterDescriptorImpl valueParameterDescriptorImpl = this.backingValueParameter;
        if (valueParameterDescriptorImpl == null) {
            throw new IllegalStateException();
        }
        // The backing parameter is wrapped as the only element of a one-item list.
        List list = Collections.singletonList(valueParameterDescriptorImpl);
        if (list != null) {
            return list;
        }
        throwNotNullViolation(11);
        throw null;
    }

    @Override
    public final Position getOriginalPosition() {
        return getOriginal();
    }

    @Override
    public final PropertySetterDescriptorImpl getOriginal() {
        PropertySetterDescriptorImpl propertySetterDescriptorImpl = this.original;
        if (propertySetterDescriptorImpl != null) {
            return propertySetterDescriptorImpl;
        }
        throwNotNullViolation(13);
        throw null;
    }
}
