/*
 * Both plain and typed deserialization build a new AtomicReference on each call, holding whatever
 * the value deserializer's getNullValue returns for the given context.
 */
package app.ui.support;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicReferenceDeserializer extends BaseDeserializer {
    private static final long serialVersionUID = 1;

    @Override // BaseDeserializer
    public final Object deserialize(DeserializeContext context) {
        return new AtomicReference(this._valueDeserializer.getNullValue(context));
    }

    @Override // BaseDeserializer
    public final Object deserializeWithType(DeserializeContext context) {
        return new AtomicReference(this._valueDeserializer.getNullValue(context));
    }

    @Override // BaseDeserializer
    public final Boolean isCacheable(InputReader reader) {
        return Boolean.TRUE;
    }

    public AtomicReferenceDeserializer(ConfigContext cache, ValueDeserializer valueDeser, TypeResolver typeDeser, NullProvider nuller) {
        super(cache, valueDeser, typeDeser, nuller);
    }
}
