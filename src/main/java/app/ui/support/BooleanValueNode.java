/*
 * Immutable boolean node that writes its value through a ContentWriter and reports VALUE_TRUE or
 * VALUE_FALSE as its token, with TRUE and FALSE as shared instances.
 */
package app.ui.support;

public final class BooleanValueNode
extends BaseSerializer
{
    private static final long serialVersionUID = 2L;

    public final static BooleanValueNode TRUE = new BooleanValueNode(true);
    public final static BooleanValueNode FALSE = new BooleanValueNode(false);
    
    private final boolean _value;

    /**
     * The constructor is public, so instances other than TRUE and FALSE can exist; equals and
     * hashCode therefore compare the value, not identity.
     */
    public BooleanValueNode(boolean v) {
        _value = v;
    }

    @Override
    public final void serialize(ContentWriter jg,
        SerializerContext provider) {
        jg.writeBoolean(_value);
    }

    @Override
    public final JsonTokenType getToken() {
        return _value ? JsonTokenType.VALUE_TRUE : JsonTokenType.VALUE_FALSE;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this) return true;
        if (o == null) return false;
        if (!(o instanceof BooleanValueNode)) {
            return false;
        }
        // Equality depends only on the wrapped value, so new BooleanValueNode(true) equals TRUE.
        return _value == ((BooleanValueNode) o)._value;
    }

    @Override
    public final int hashCode() { return _value ? 0x3 : 0x1; }

    // Keeps the shared TRUE/FALSE instances after deserialization.
    public Object readResolve() {
        return _value ? TRUE : FALSE;
    }
}
