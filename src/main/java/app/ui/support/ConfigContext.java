package app.ui.support;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Base class for type descriptors: wraps a raw class together with optional
 * value and type handlers and a static-typing flag.
 */
public abstract class ConfigContext
    extends DragCallback
    implements Serializable, Type
{
    private static final long serialVersionUID = 1L;

    protected final Class<?> _class;
    protected final int _hash;
    protected final Object _valueHandler;
    protected final Object _typeHandler;
    protected final boolean _asStatic;

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    public ConfigContext(Class<?> cls, int hash, Object vh, Object th, boolean asStatic)
    {
        super(0);
        _class = cls;
        // Handlers and the static flag do not enter the hash, and the int addition wraps on
        // overflow. For a class name whose hash is 100 and a hash argument of 7, _hash is 107. A
        // null cls throws NullPointerException here.
        _hash = cls.getName().hashCode() + hash;
        _valueHandler = vh;
        _typeHandler = th;
        _asStatic = asStatic;
    }

    /**
     * Returns {@link #getSuperClass()}.
     */
    @Override
    public ConfigContext getActiveTracker() { return getSuperClass(); }
    
    /*
    /**********************************************************
    /* Method intended for sub-classes to implement/override
    /**********************************************************
     */

    /**
     * Appends a signature of this type to {@code sb}.
     */
    public abstract StringBuilder appendSignature(StringBuilder sb);

    /**
     * Appends the generic signature of this type to {@code sb}.
     */
    public abstract StringBuilder appendGenericSignature(StringBuilder sb);

    public abstract boolean isContainerType();

    /**
     * Returns the contained type at {@code index}, or null if there is none.
     */
    public abstract ConfigContext getContentType(int index);

    /**
     * Number of contained types.
     */
    public abstract int getContentTypeCount();

    /**
     * Returns the contained type at {@code index}, or the default type if there is none.
     */
    public final ConfigContext getContentTypeOrDefault(int index) {
        ConfigContext type = getContentType(index);
        // Null from getContentType is replaced, so a missing slot yields the fallback type instead
        // of null.
        return type == null ? TypeDefaults.fallbackType() : type;
    }

    public abstract ConfigContext getElementType();

    public abstract TypeBindings getTypeBindings();

    public ConfigContext getSuperClass() { return null; }

    public abstract List getTypeParameters();

    public ConfigContext getRelatedType() { return null; }

    public ConfigContext getValueType() { return null; }

    /*
    /**********************************************************
    /* Additional API implementation
    /**********************************************************
     */

    public abstract ConfigContext withRawClass(Class<?> raw);

    /*
    /**********************************************************
    /* Introspection API implementation
    /**********************************************************
     */

    public boolean isResolved() { return true; }
    
    public boolean hasGenericTypes() {
        // Depends only on the count of contained types.
        return getContentTypeCount() > 0;
    }

    public boolean hasHandlers() {
        return (_typeHandler != null) || (_valueHandler != null);
    }

    public final Class<?> getRawClass() { return _class; }
    public final Object getValueHandler() { return _valueHandler; }
    public final Object getTypeHandler() { return _typeHandler; }

    /**
     * Compares identity, not assignability, so a subclass gives false.
     */
    public final boolean hasRawClass(Class<?> clz) { return _class == clz; }

    public boolean isAbstractType() {
        return Modifier.isAbstract(_class.getModifiers());
    }

    public boolean isReferenceType() {
    	return false;
    }

    public boolean isConcrete() {
        // Class.getModifiers() reports primitive classes as abstract, so without the isPrimitive
        // check int or boolean would not count as concrete.
        int mod = _class.getModifiers();
        // interface/abstract types are not concrete
        if ((mod & (Modifier.INTERFACE | Modifier.ABSTRACT)) == 0) {
            return true;
        }
        // primitive types are treated as concrete as well
        return _class.isPrimitive();
    }

    // // // Simple type introspection

    public final boolean isRealEnumType() {
        Class<?> cls = _class;
        // reading the shared field makes sure ClassHelper is initialised
        Annotation[] annotations = ClassHelper.DEFAULT_ANNOTATIONS;
        // Excludes java.lang.Enum itself, which isEnumType below accepts. Both accept any enum
        // subclass, including constant bodies.
        return Enum.class.isAssignableFrom(cls) && _class != Enum.class;
    }
    public final boolean isFinal() { return Modifier.isFinal(_class.getModifiers()); }
    public final boolean isEnumType() {
        Class<?> cls = _class;
        // reading the shared field makes sure ClassHelper is initialised
        Annotation[] annotations = ClassHelper.DEFAULT_ANNOTATIONS;
        return Enum.class.isAssignableFrom(cls);
    }
    public final boolean isInterfaceType() { return _class.isInterface(); }
    public final boolean isJavaLangObject() { return _class == Object.class; }
    public final boolean isPrimitiveType() { return _class.isPrimitive(); }

    @Override
    public abstract boolean equals(Object o);

    /**
     * Subclass equals may only treat as equal instances built from the same class name and hash
     * argument, or hashCode breaks its contract.
     */
    @Override
    public final int hashCode() {
        return _hash;
    }

    
    /*
    /**********************************************************
    /* Public API, other
    /**********************************************************
     */

    public final boolean isAssignableFrom(Class<?> subclass) {
        return _class == subclass || _class.isAssignableFrom(subclass);
    }

    public final boolean isAssignableTo(Class<?> base) {
        // The identity check runs first. A null base then throws NullPointerException, because
        // _class is never null.
        return _class == base || base.isAssignableFrom(_class);
    }

    public abstract ConfigContext withTypeParameters(
            Class<?> expType, TypeBindings typeBindings, ConfigContext superClass, ConfigContext[] superInts);

    /**
     * True if this type is marked as statically typed.
     */
    public final boolean isStaticallyTyped() {
        return _asStatic;
    }

    /**
     * Handlers are compared by reference and replaced only where they differ, so when both already
     * match this instance itself is returned. The value handler is set on the result of the
     * type-handler step, so both changes carry over. A null src throws NullPointerException.
     */
    public ConfigContext withHandlersFrom(ConfigContext src)
    {
        ConfigContext t = this;

        Object h = src.getTypeHandler();
        if (h != _typeHandler) {
            t = t.withTypeHandler(h);
        }
        h = src.getValueHandler();
        if (h != _valueHandler) {
            t = t.withValueHandler(h);
        }
        return t;
    }

    public abstract ConfigContext withTypeResolver(ValueDeserializer trh);

    public abstract ConfigContext withValueType(ConfigContext contentType);

    /**
     * Returns an instance of this type with the given type handler.
     */
    public abstract ConfigContext withTypeHandler(Object h);

    /**
     * Returns an instance of this type with the given content handler.
     */
    public abstract ConfigContext withContentHandler(Object h);

    /**
     * Returns an instance of this type with the given value handler.
     */
    public abstract ConfigContext withValueHandler(Object h);

    public boolean isCustomTyped() { return false; }

    public abstract ConfigContext withoutTypeParameters();

    /*
    /**********************************************************
    /* Standard methods
    /**********************************************************
     */

    @Override
    public abstract String toString();
}
