/*
 * Base for map-like container types that carry a key type and a value type alongside the container
 * class. It reports itself as both a container and map-like, and it exposes the value type as the
 * content type. Signatures and equality are built from the class plus both parameter types.
 * withHandlersFrom copies handlers from another type onto the key and value types, and rebuilds
 * through the abstract withKeyType and withValueType only when something changed.
 */
package app.ui.support;

public abstract class MapLikeJavaType extends ContainerJavaType {
    private static final long serialVersionUID = 1;
    protected final ConfigContext _keyType;
    protected final ConfigContext _valueType;

    public MapLikeJavaType(Class<?> cls, TypeBindings typeBindings, ConfigContext referenceType, ConfigContext[] referenceTypeArr, ConfigContext keyT, ConfigContext valueT, Object valueHandler, Object typeHandler, boolean asStatic) {
        // The hash given to the parent is the XOR of the key and value hashes, so both types must
        // be non-null here.
        super(cls, typeBindings, referenceType, referenceTypeArr, keyT.hashCode() ^ valueT.hashCode(), valueHandler, typeHandler, asStatic);
        this._keyType = keyT;
        this._valueType = valueT;
    }

    public abstract MapLikeType withKeyType(ConfigContext keyType);

    public abstract MapLikeType withTypeHandler(TypeHandler h);

    @Override
    public final boolean isContainerType() {
        return true;
    }

    @Override
    public final boolean isMapLikeType() {
        return true;
    }

    @Override
    public final ConfigContext getContentType() {
        return this._valueType;
    }

    @Override
    public final ConfigContext getKeyType() {
        return this._keyType;
    }

    @Override
    public final boolean hasHandlers() {
        return super.hasHandlers() || this._valueType.hasHandlers() || this._keyType.hasHandlers();
    }

    @Override
    public final String getSignatureName() {
        StringBuilder sb = new StringBuilder();
        sb.append(this._class.getName());
        // Produces className<keyCanonical,valueCanonical>, or just the class name when no key type
        // is set.
        if (this._keyType != null) {
            sb.append('<');
            sb.append(this._keyType.toCanonical());
            sb.append(',');
            sb.append(this._valueType.toCanonical());
            sb.append('>');
        }
        return sb.toString();
    }

    @Override
    public final StringBuilder appendTypeSignature(StringBuilder sb) {
        appendClassSignature(this._class, sb, false);
        // The key and value signatures are appended back to back between '<' and '>;' with no
        // separator.
        sb.append('<');
        this._keyType.appendTypeSignature(sb);
        this._valueType.appendTypeSignature(sb);
        sb.append(">;");
        return sb;
    }

    @Override
    public final StringBuilder appendErasedSignature(StringBuilder sb) {
        appendClassSignature(this._class, sb, true);
        return sb;
    }

    @Override
    public final ConfigContext withHandlersFrom(ConfigContext e) {
        ConfigContext f = super.withHandlersFrom(e);
        ConfigContext keyT = e.getKeyType();
        // Key handlers apply only if the parent's result is still map-like and the source has a
        // key type, and the identity check avoids rebuilding when nothing changed.
        if ((f instanceof MapLikeJavaType) && keyT != null) {
            ConfigContext newKeyT = this._keyType.withHandlersFrom(keyT);
            if (newKeyT != this._keyType) {
                f = ((MapLikeJavaType) f).withKeyType(newKeyT);
            }
        }
        ConfigContext valueT = e.getContentType();
        if (valueT != null) {
            ConfigContext newValueT = this._valueType.withHandlersFrom(valueT);
            if (newValueT != this._valueType) {
                return f.withValueType(newValueT);
            }
        }
        return f;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o == null || o.getClass() != getClass()) {
            return false;
        }
        MapLikeJavaType other = (MapLikeJavaType) o;
        // Requires the same runtime class, the same raw class, and equal key and value types.
        return this._class == other._class && this._keyType.equals(other._keyType) && this._valueType.equals(other._valueType);
    }
}
