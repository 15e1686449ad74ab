/*
 * Fixed deserializer configuration built from shared static arrays. Every instance field starts
 * from one of these arrays and is final, so the key deserializers hold one DefaultKeyDeserializer
 * and all other arrays are empty. The with* methods wrap the current array in a new ArrayWrapper.
 * The has* methods report whether an array is non-empty, so both return false here.
 */
package app.ui.support;

import java.io.Serializable;

public final class FactoryConfig
        implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Zero-length arrays have no elements to change, so one instance of each is shared by every
     * FactoryConfig.
     */
    public final static Deserializer[] EMPTY_DESERIALIZERS = new Deserializer[0];
    public final static EmptyBase4[] EMPTY_MODIFIERS = new EmptyBase4[0];
    public final static AbstractMarker2[] EMPTY_ABSTRACT_RESOLVERS = new AbstractMarker2[0];
    public final static EmptyMarker9[] EMPTY_VALUE_INSTANTIATORS = new EmptyMarker9[0];
    public final static Marker22[] DEFAULT_KEY_DESERIALIZERS = new Marker22[]{
            new DefaultKeyDeserializer()
    };
    protected final EmptyBase4[] _modifiers = EMPTY_MODIFIERS;
    protected final AbstractMarker2[] _abstractTypeResolvers = EMPTY_ABSTRACT_RESOLVERS;
    protected final Marker22[] _additionalKeyDeserializers = DEFAULT_KEY_DESERIALIZERS;
    protected final Deserializer[] _additionalDeserializers = EMPTY_DESERIALIZERS;
    protected final EmptyMarker9[] _valueInstantiators = EMPTY_VALUE_INSTANTIATORS;

    public ArrayWrapper withAbstractTypeResolvers() {
        return new ArrayWrapper(this._abstractTypeResolvers);
    }

    public ArrayWrapper withModifiers() {
        return new ArrayWrapper(this._modifiers);
    }

    public ArrayWrapper withDeserializers() {
        return new ArrayWrapper(this._additionalDeserializers);
    }

    public boolean hasAbstractTypeResolvers() {
        return this._abstractTypeResolvers.length > 0;
    }

    public boolean hasModifiers() {
        return this._modifiers.length > 0;
    }
}
