/*
 * Null provider that answers each null request with the wrapped deserializer's empty value for the
 * same context, so nulls become that deserializer's empty result.
 */
package app.ui.support;

import java.io.Serializable;

public final class DelegatingValueDeserializer implements Resolver5, Serializable
{
    private static final long serialVersionUID = 1L;
    protected final ValueDeserializer _deserializer;
    
    public DelegatingValueDeserializer(final ValueDeserializer deserializer) {
        this._deserializer = deserializer;
    }
    
    @Override
    public final Object getNullValue(final DeserializeContext deserializeContext) {
        return this._deserializer.getEmptyValue(deserializeContext);
    }
}
