/*
 * Value provider that returns the same stored object for every context and reports itself as both
 * constant and cachable.
 */
package app.ui.support;

public final class ConstantValueSerializer extends z4a
{
    private static final long serialVersionUID = 2L;
    protected final Object _value;
    
    public ConstantValueSerializer(final Object value) {
        // The declared type is the value's runtime class, so a null value throws
        // NullPointerException here.
        super(value.getClass());
        this._value = value;
    }
    
    @Override
    public final Object getValue(final DeserializeContext deserializeContext) {
        return this._value;
    }
    
    @Override
    public final boolean isCachable() {
        return true;
    }
    
    @Override
    public final boolean isConstant() {
        return true;
    }
}
