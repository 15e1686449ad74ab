/*
 * Describes a reference from a source object to a field name or an index as a string that is built
 * once and then cached. A String source with field "name" gives java.lang.String["name"]. The
 * no-argument constructor leaves source and field null and the index at 0, which gives UNKNOWN[0].
 */
package app.ui.support;

import java.io.Serializable;

public final class JsonReference implements Serializable {
    private static final long serialVersionUID = 2;
    public transient Object source;
    protected String _desc;
    protected int _index;
    protected String _fieldName;

    public JsonReference(Object referrer, String refFrom) {
        _index = -1;
        source = referrer;
        // A null field name is rejected, but a null referrer is accepted and shown as UNKNOWN.
        if (refFrom == null) throw new NullPointerException("Cannot pass null fieldName");
        _fieldName = refFrom;
    }

    public JsonReference() {
    }

    public final String getDescription() {
        if (_desc == null) {
            StringBuilder sb = new StringBuilder();
            if (source == null) {
                sb.append("UNKNOWN");
            } else {
                // A Class source is described by its own name rather than as java.lang.Class.
                Class<?> cls = (source instanceof Class<?>) ?
                        (Class<?>) source : source.getClass();
                int arrays = 0;
                // Array types are unwrapped down to the element type, and one "[]" is added for
                // each dimension, so an int[][] source shows as int[][] instead of its JVM name.
                while (cls.isArray()) {
                    cls = cls.getComponentType();
                    ++arrays;
                }
                sb.append(cls.getName());
                while (--arrays >= 0) {
                    sb.append("[]");
                }
            }
            sb.append('[');
            if (_fieldName != null) {
                sb.append('"').append(_fieldName).append('"');
            } else if (_index >= 0) {
                sb.append(_index);
            } else {
                sb.append('?');
            }
            sb.append(']');
            _desc = sb.toString();
        }
        return _desc;
    }

    @Override
    public final String toString() {
        return getDescription();
    }

    /**
     * source is transient, so the description is built from it before serialization and kept in
     * _desc.
     */
    public Object writeReplace() {
        getDescription(); // to make sure we have a String
        return this;
    }
}
