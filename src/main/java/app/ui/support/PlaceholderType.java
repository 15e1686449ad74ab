/*
 * Represents a type identified only by its position. It extends TypeBase with raw class Object and
 * empty bindings, renders as '$' followed by its ordinal plus one, and compares equal only to
 * itself. Every with... and withoutTypeParameters method goes through throwUnsupported, so those
 * methods always throw UnsupportedOperationException and never return. _actualType is not read or
 * written anywhere in this class.
 */
package app.ui.support;

public final class PlaceholderType extends TypeBase {
    private static final long serialVersionUID = 1L;

    protected ConfigContext _actualType;

    protected final int _ordinal;

    /*
    /**********************************************
    /* Construction
    /**********************************************
     */

    public PlaceholderType(int ordinal) {
        super(Object.class, Def.EMPTY, TypeResolver2.defaultResolver(), null, 1, null, null, false);
        _ordinal = ordinal;
    }

    /*
    /**********************************************
    /* JavaType implementation
    /**********************************************
     */

    @Override
    public boolean isContainerType() { return false; }

    /**
     * Equality is by identity, so two instances with the same ordinal are still unequal.
     */
    @Override public boolean equals(Object o) { return (o == this); }

    @Override
    public StringBuilder appendSignature(StringBuilder sb) {
        return appendGenericSignature(sb);
    }

    @Override
    public StringBuilder appendGenericSignature(StringBuilder sb) {
        // For example, ordinal 0 renders as "$1" and ordinal 2 as "$3". appendSignature, toString
        // and toCanonical all produce this same form.
        sb.append('$');
        sb.append(_ordinal+1);
        return sb;
    }

    @Override
    public ConfigContext withTypeHandler(Object h) {
        throwUnsupported();
        // throwUnsupported always throws, so this return is never reached.
        return null;
    }

    @Override
    public ConfigContext withContentTypeHandler(Object h) {
        throwUnsupported();
        return null;
    }

    @Override
    public ConfigContext withValueHandler(Object h) {
        throwUnsupported();
        return null;
    }

    @Override
    public ConfigContext withTypeParameters(Class<?> rawCls, Def bindings, ConfigContext superCls, ConfigContext[] interfaces) {
        throwUnsupported();
        return null;
    }

    @Override
    public ConfigContext withTypeResolver(ValueDeserializer resolver) {
        throwUnsupported();
        return null;
    }

    @Override
    public ConfigContext withValueType(ConfigContext contentType) {
        throwUnsupported();
        return null;
    }

    @Override
    public String toCanonical() { return toString(); }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        return appendGenericSignature(sb).toString();
    }

    @Override
    public ConfigContext withoutTypeParameters() {
        throwUnsupported();
        return null;
    }

    public static void throwUnsupported() {
        // The exception message names this class, which tells the caller which type refused the
        // operation.
        throw new UnsupportedOperationException("Operation should not be attempted on "+PlaceholderType.class.getName());
    }

}
