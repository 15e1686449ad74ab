/*
 * Implements Java's GenericArrayType as a serializable value. Gson's type helpers canonicalize the
 * component type once at construction. Equality is delegated to $Gson$Types.equals, so an instance
 * can compare equal to any other GenericArrayType with an equal component.
 */
package app.ui.support;

import java.io.Serializable;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.Objects;

public final class GenericArrayTypeImpl3 implements GenericArrayType, Serializable {
    private static final long serialVersionUID = 0;
    private final Type componentType;

    public GenericArrayTypeImpl3(Type componentType) {
        // A null component type throws NullPointerException here, before canonicalization.
        Objects.requireNonNull(componentType);
        this.componentType = com.google.gson.internal.$Gson$Types.canonicalize(componentType);
    }

    @Override
    public final boolean equals(Object another) {
        return another instanceof GenericArrayType && com.google.gson.internal.$Gson$Types.equals(this, (GenericArrayType) another);
    }

    @Override
    public final Type getGenericComponentType() {
        return componentType;
    }

    @Override
    public final int hashCode() {
        // The hash uses only the canonical component type, which is consistent with equals
        // comparing components.
        return componentType.hashCode();
    }

    @Override
    public final String toString() {
        return com.google.gson.internal.$Gson$Types.typeToString(componentType) + "[]";
    }
}
