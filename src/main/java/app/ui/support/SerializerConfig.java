/*
 * Serializable holder of extra serializers, key serializers and modifiers, each starting as a
 * shared empty array. It also has factories that wrap the serializer and modifier arrays.
 */
package app.ui.support;

import java.io.Serializable;

public final class SerializerConfig implements Serializable {
    private static final long serialVersionUID = 1;
    public static final SerializerSource[] EMPTY_SERIALIZERS = new SerializerSource[0];
    public static final SerializerModifier[] EMPTY_MODIFIERS = new SerializerModifier[0];
    protected final SerializerSource[] _additionalSerializers = EMPTY_SERIALIZERS;
    /**
     * Refers to the same array as the additional serializers, not to a separate one.
     */
    protected final SerializerSource[] _additionalKeySerializers = this._additionalSerializers;
    protected final SerializerModifier[] _modifiers = EMPTY_MODIFIERS;

    /**
     * Returns false with the arrays set up here, because the modifier array starts empty.
     */
    public final boolean hasModifiers() {
        return this._modifiers.length > 0;
    }

    public final ArrayWrapper newModifierFactory() {
        return new ArrayWrapper(this._modifiers);
    }

    public final ArrayWrapper newSerializerFactory() {
        return new ArrayWrapper(this._additionalSerializers);
    }
}
