/*
 * Describes a collection type by its raw class, type bindings, supertypes, element type, value and
 * type handlers and a static-typing flag. Each with method returns a new instance with one part
 * changed and leaves this one untouched. The content variants apply their change to the element
 * type instead of to the collection itself.
 */
package app.ui.support;

public final class CollectionJavaType extends CollectionTypeBase {

    private static final long serialVersionUID = 1;

    @SuppressWarnings("unchecked")
    public CollectionJavaType(final Class<?> collectionClass, final TypeBindings bindings, final ConfigContext superClass, final ConfigContext[] superInts, final ConfigContext elementType, final Object valueHandler, final Object typeHandler, final boolean asStatic) {
        super(collectionClass, bindings, superClass, superInts, elementType, valueHandler, typeHandler, asStatic);
    }

    @Override
    public ConfigContext withContentType(final ConfigContext elementType) {
        // This is an identity check, not equality: only the very same element type object returns
        // this instance.
        if (this._elementType == elementType) {
            return this;
        }
        return new CollectionJavaType(this._class, this._bindings, this._superClass, this._superInterfaces, elementType, this._valueHandler, this._typeHandler, this._asStatic);
    }

    @Override
    public ConfigContext withStaticTyping() {
        // An instance that is already static returns itself; otherwise the flag is set here and
        // also on the element type.
        if (this._asStatic) {
            return this;
        }
        return new CollectionJavaType(this._class, this._bindings, this._superClass, this._superInterfaces, this._elementType.withStaticTyping(), this._valueHandler, this._typeHandler, true);
    }

    @Override
    public ConfigContext withValueHandler(final Object h) {
        // Always builds a new instance, even when h is the current handler.
        return new CollectionJavaType(this._class, this._bindings, this._superClass, this._superInterfaces, this._elementType, h, this._typeHandler, this._asStatic);
    }

    @Override
    public ConfigContext withTypeHandler(final Object h) {
        return new CollectionJavaType(this._class, this._bindings, this._superClass, this._superInterfaces, this._elementType, this._valueHandler, h, this._asStatic);
    }

    @Override
    public ConfigContext withContentTypeHandler(final Object h) {
        // Content handlers go onto the element type, while this type's own handlers stay as they
        // are.
        return new CollectionJavaType(this._class, this._bindings, this._superClass, this._superInterfaces, this._elementType.withTypeHandler(h), this._valueHandler, this._typeHandler, this._asStatic);
    }

    @Override
    public ConfigContext withContentValueHandler(final ValueDeserializer h) {
        return new CollectionJavaType(this._class, this._bindings, this._superClass, this._superInterfaces, this._elementType.withValueHandler(h), this._valueHandler, this._typeHandler, this._asStatic);
    }

    @Override
    public ConfigContext withSubtypes(final Class<?> subclass, final TypeBindings bindings, final ConfigContext superClass, final ConfigContext[] superInterfaces) {
        // Only the class, bindings and supertypes are swapped; the element type, the handlers and
        // the static flag carry over.
        return new CollectionJavaType(subclass, bindings, superClass, superInterfaces, this._elementType, this._valueHandler, this._typeHandler, this._asStatic);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        // Renders as "[collection type; class " plus the class name, then ", contains ", the
        // element type's text and a closing bracket.
        sb.append("[collection type; class ");
        TypeNameUtils.appendClassName(this._class, sb, ", contains ");
        sb.append(this._elementType);
        sb.append("]");
        return sb.toString();
    }
}
