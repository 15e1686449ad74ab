/*
 * Describes a method by its owner, return type, name and parameter types, and builds a descriptor
 * string from their descriptors. The constructor keys a resolver on the owner's cache with the
 * name and the descriptor built without the owner. Equality compares the same four parts that the
 * hash code mixes in.
 */
package app.ui.support;

import java.util.Arrays;

public final class MethodDescriptor {
    public final Type2 owner;
    public final Type2 returnType;
    public final String name;
    public final ShaderSet parameters;
    public final MethodResolver resolver;

    public MethodDescriptor(Type2 owner, Type2 returnType, String name, ShaderSet parameters) {
        // A null owner, return type or name raises NullPointerException, because throw null throws
        // one.
        if (owner == null || returnType == null || name == null) {
            throw null;
        }
        this.owner = owner;
        this.returnType = returnType;
        this.name = name;
        this.parameters = parameters;
        ResolverKey key = new ResolverKey(new Utf8String(name), new Utf8String(toDescriptor(false)));
        this.resolver = new MethodResolver(owner.cache, key);
    }

    /**
     * For a method with one parameter, includeOwner false gives "(" plus the parameter's
     * descriptor, then ")" and the return type's descriptor. With true, the owner's descriptor
     * comes first inside the parentheses.
     */
    public final String toDescriptor(boolean includeOwner) {
        StringBuilder builder = new StringBuilder("(");
        if (includeOwner) {
            builder.append(owner.descriptor);
        }
        for (Type2 param : parameters.elements) {
            builder.append(param.descriptor);
        }
        return builder.append(")").append(returnType.descriptor).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof MethodDescriptor) {
            MethodDescriptor other = (MethodDescriptor) obj;
            if (other.owner.equals(owner) && other.name.equals(name)
                    && other.parameters.equals(parameters) && other.returnType.equals(returnType)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = 527;
        hash = CodeUtils.hashString(hash, 31, owner.descriptor);
        hash = CodeUtils.hashString(hash, 31, name);
        hash = (Arrays.hashCode(parameters.elements) + hash) * 31;
        return hash + returnType.descriptor.hashCode();
    }

    @Override
    public final String toString() {
        return owner + "." + name + "(" + parameters + ")";
    }
}
