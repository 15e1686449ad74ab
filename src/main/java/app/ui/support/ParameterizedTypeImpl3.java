/*
 * Immutable, serializable ParameterizedType made from an owner type, a raw class and type
 * arguments. The constructor checks each part and passes it through FloatFormatter.canonicalize.
 * It keeps its own clone of the argument array, so later writes to the caller's array don't reach
 * it, and getActualTypeArguments returns a fresh clone. Equality is decided by
 * FloatFormatter.typesEqual against any ParameterizedType. toString gives the generic form.
 */
package app.ui.support;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl3 implements ParameterizedType, Serializable {
    private static final long serialVersionUID = 0;

    private final Type ownerType;
    private final Type rawType;
    private final Type[] typeArguments;

    public ParameterizedTypeImpl3(Type ownerType, Class rawType, Type... typeArguments) {
        // Require an owner type if the raw type needs it.
        Objects.requireNonNull(rawType);
        // A non-static nested class, such as an inner class of Outer, throws here when no owner is
        // given. Top-level classes and static nested classes may pass a null owner.
        if (ownerType == null && !Modifier.isStatic(rawType.getModifiers())
                && rawType.getDeclaringClass() != null) {
            throw new IllegalArgumentException("Must specify owner type for " + rawType);
        }
        this.ownerType = ownerType == null ? null : FloatFormatter.canonicalize(ownerType);
        this.rawType = FloatFormatter.canonicalize(rawType);
        this.typeArguments = typeArguments.clone();
        // Each argument is checked for null, checked by checkNotPrimitive, and then replaced in
        // the cloned array by its canonical form.
        for (int i = 0, length = this.typeArguments.length; i < length; i++) {
            Objects.requireNonNull(this.typeArguments[i]);
            FloatFormatter.checkNotPrimitive(this.typeArguments[i]);
            this.typeArguments[i] = FloatFormatter.canonicalize(this.typeArguments[i]);
        }
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ParameterizedType &&
                FloatFormatter.typesEqual(this, (ParameterizedType) other);
    }

    @Override
    public final Type[] getActualTypeArguments() {
        return typeArguments.clone();
    }

    @Override
    public final Type getOwnerType() {
        return ownerType;
    }

    @Override
    public final Type getRawType() {
        return rawType;
    }

    @Override
    public final int hashCode() {
        // The argument array, raw type and owner are combined by XOR; a null owner adds 0.
        return Arrays.hashCode(typeArguments) ^ rawType.hashCode() ^ (ownerType != null ? ownerType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        int length = typeArguments.length;
        // With no arguments, only the raw type's string is returned. Otherwise the arguments
        // follow in angle brackets, separated by comma and space. The 30 characters per part only
        // sets the builder's starting capacity.
        if (length == 0) return FloatFormatter.typeToString(rawType);
        StringBuilder stringBuilder = new StringBuilder((1 + length) * 30);
        stringBuilder.append(FloatFormatter.typeToString(rawType));
        stringBuilder.append("<").append(FloatFormatter.typeToString(typeArguments[0]));
        for (int i = 1; i < length; i++) {
            stringBuilder.append(", ").append(FloatFormatter.typeToString(typeArguments[i]));
        }
        return stringBuilder.append(">").toString();
    }
}
