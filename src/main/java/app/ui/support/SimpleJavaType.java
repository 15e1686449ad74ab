/*
 * Non-container type description: a class with its type bindings, super types, value and type
 * handlers, and a static flag. It renders signatures and a canonical name and compares by class
 * and bindings. Its copy variants return this when the handler or flag already matches, and every
 * content-type operation throws IllegalArgumentException.
 */
package app.ui.support;

public class SimpleJavaType extends BaseJavaType {
    private static final long serialVersionUID = 1;

    public static SimpleJavaType ofClass(Class cls) {
        // Passes null bindings, whereas the one-argument constructor passes TypeBindings.EMPTY.
        return new SimpleJavaType(cls, null, null, null, 0, null, null, false);
    }

    @Override
    public StringBuilder appendSignature(StringBuilder sb) {
        appendClassSignature(_class, sb, false);
        // The bound types' signatures are appended back to back with no separator between '<' and
        // '>'. A ';' closes the signature whether or not bindings exist.
        int size = _bindings.size();
        if (size > 0) {
            sb.append('<');
            for (int i = 0; i < size; i++) {
                sb = _bindings.getBoundType(i).appendSignature(sb);
            }
            sb.append('>');
        }
        sb.append(';');
        return sb;
    }

    @Override
    public StringBuilder appendGenericSignature(StringBuilder sb) {
        // Writes only the class signature with the flag set to true; bindings are not included.
        appendClassSignature(_class, sb, true);
        return sb;
    }

    @Override
    public boolean isResolved() {
        // True only for instances of the ResolvedSimpleType subclass.
        return this instanceof ResolvedSimpleType;
    }

    @Override
    public final boolean isContainerType() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Requires the exact same runtime class, the identical Class object and equal bindings.
        // Handlers, super types and the static flag are ignored.
        if (o != null && o.getClass() == getClass()) {
            SimpleJavaType simpleType = (SimpleJavaType) o;
            return simpleType._class == this._class && this._bindings.equals(simpleType._bindings);
        }
        return false;
    }

    public SimpleJavaType copyWithValueHandler(Object h) {
        // Handlers are compared by reference, so an equal but distinct handler still yields a new
        // copy.
        if (h == this._valueHandler) {
            return this;
        }
        return new SimpleJavaType(this._class, this._bindings, this._superClass, this._superInterfaces, 0, h, this._typeHandler, this._asStatic);
    }

    public SimpleJavaType copyWithTypeHandler(Object h) {
        if (this._typeHandler == h) {
            return this;
        }
        return new SimpleJavaType(this._class, this._bindings, this._superClass, this._superInterfaces, 0, this._valueHandler, h, this._asStatic);
    }

    @Override
    public ConfigContext withTypeParameters(Class erasedType, TypeBindings bindings, ConfigContext superClass, ConfigContext[] superInterfaces) {
        return null;
    }

    @Override
    public ConfigContext withValueType(ConfigContext ct) {
        throw new IllegalArgumentException("Simple types have no content types; cannot call withContentType()");
    }

    @Override
    public SimpleJavaType withoutTypeParameters() {
        // Returns a copy with the static flag set, or this when it is already set. Class,
        // bindings, super types and handlers carry over.
        if (this._asStatic) {
            return this;
        }
        return new SimpleJavaType(this._class, this._bindings, this._superClass, this._superInterfaces, 0, this._valueHandler, this._typeHandler, true);
    }

    @Override
    public String buildCanonicalName() {
        StringBuilder tb = new StringBuilder();
        tb.append(this._class.getName());
        // For two bindings whose drag labels are A and B, the result is the class name followed by
        // <A,B>. With no bindings it is just the class name.
        int count = this._bindings.size();
        if (count > 0) {
            tb.append('<');
            int i = 0;
            while (i < count) {
                TypeDescriptor t = this._bindings.getBoundType(i);
                if (i > 0) {
                    tb.append(',');
                }
                tb.append(t.getDragLabel());
                i++;
            }
            tb.append('>');
        }
        return tb.toString();
    }

    @Override
    public ConfigContext withTypeHandler(Object h) {
        return copyWithTypeHandler(h);
    }

    @Override
    public ConfigContext withValueHandler(Object h) {
        return copyWithValueHandler(h);
    }

    @Override
    public ConfigContext withContentHandler(Object h) {
        throw new IllegalArgumentException("Simple types have no content types; cannot call withContenTypeHandler()");
    }

    @Override
    public SimpleJavaType withTypeResolver(ValueDeserializer contentResolver) {
        throw new IllegalArgumentException("Simple types have no content types; cannot call withContenValueHandler()");
    }

    @Override
    public String toString() {
        return ExceptionFactory.builderOf(40, "[simple type, class ").append(buildCanonicalName()).append(']').toString();
    }

    public SimpleJavaType(Class cls) {
        this(cls, TypeBindings.EMPTY, null, null);
    }

    public SimpleJavaType(Class<?> cls, TypeBindings bindings, ConfigContext superClass, ConfigContext[] superInts) {
        super(cls, bindings, superClass, superInts, 0, null, null, false);
    }

    public SimpleJavaType(Class<?> cls, TypeBindings b, ConfigContext superClass, ConfigContext[] superInts, int h, Object vh, Object th, boolean asStatic) {
        super(cls, b, superClass, superInts, h, vh, th, asStatic);
    }
}
