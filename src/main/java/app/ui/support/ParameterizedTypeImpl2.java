/*
 * Reflective description of a generic type, built from a raw class, an optional owner and type
 * arguments. equals and hashCode both use exactly those three parts. Two instances, or this and
 * any other ParameterizedType with the same parts, therefore compare equal. getTypeName renders
 * the same parts as text, and toString returns that text.
 */
package app.ui.support;

import java.lang.reflect.ParameterizedType;
import kotlin.jvm.internal.Intrinsics;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * {@link ParameterizedType} built from a raw class, an optional owner type and
 * a list of type arguments.
 */
public final class ParameterizedTypeImpl2 implements ParameterizedType, Type {
    public final Class rawType;
    public final Type ownerType;
    public final Type[] actualTypeArguments;

    public ParameterizedTypeImpl2(Class rawType, Type ownerType, ArrayList<Type> arguments) {
        this.rawType = rawType;
        this.ownerType = ownerType;
        // Convert list -> array (copy of the ArrayList storage).
        this.actualTypeArguments = arguments.toArray(new Type[0]);
    }

    @Override
    public final boolean equals(Object other) {
        // Any ParameterizedType implementation is accepted, not only this class, so comparison
        // also works against types produced elsewhere.
        if (other instanceof ParameterizedType) {
            ParameterizedType type = (ParameterizedType) other;
            Type otherRaw = type.getRawType();
            if (Intrinsics.areEqual(this.rawType, otherRaw)) {
                // areEqual treats two null owners as equal, so two top-level types can match.
                if (Intrinsics.areEqual(this.ownerType, type.getOwnerType())) {
                    Type[] otherArguments = type.getActualTypeArguments();
                    if (Arrays.equals(this.actualTypeArguments, otherArguments)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    @Override
    public final Type[] getActualTypeArguments() {
        // The stored array itself is returned, so writing into it changes this type's equality and
        // hash.
        return this.actualTypeArguments;
    }

    @Override
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final String getTypeName() {
        StringBuilder builder = new StringBuilder();
        Class raw = this.rawType;
        Type owner = this.ownerType;
        if (owner != null) {
            // In the nested form the text is the owner's rendered name, a dollar sign, then the
            // raw class's simple name, for example Outer$Inner.
            builder.append(ComposeUtils.typeName(owner));
            builder.append("$");
            builder.append(raw.getSimpleName());
        } else {
            builder.append(ComposeUtils.typeName(raw));
        }

        Type[] arguments = this.actualTypeArguments;
        if (arguments.length != 0) {
            // Arguments are rendered by TypeStringMapper and joined in the form <A, B>. This step
            // is skipped when there are no arguments, so empty brackets never appear.
            ArrayUtils2.joinTo(arguments, builder, ", ", "<", ">", "...", TypeStringMapper.INSTANCE);
        }

        return builder.toString();
    }

    @Override
    public final int hashCode() {
        int rawHash = this.rawType.hashCode();
        Type owner = this.ownerType;
        int ownerHash;
        if (owner != null) {
            ownerHash = owner.hashCode();
        } else {
            // A null owner contributes 0 to the hash.
            ownerHash = 0;
        }

        return ownerHash ^ rawHash ^ Arrays.hashCode(this.actualTypeArguments);
    }

    @Override
    public final String toString() {
        return this.getTypeName();
    }
}
