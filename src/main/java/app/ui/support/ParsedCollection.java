/*
 * Adds no behaviour to AbstractSerializerProvider: one constructor uses the parent's defaults, and
 * the other forwards both contexts and the config unchanged.
 */
package app.ui.support;

public final class ParsedCollection extends AbstractSerializerProvider {
    private static final long serialVersionUID = 1;

    public ParsedCollection() {
    }

    public ParsedCollection(SerializerContext serializerContext, DeserializationContext deserializationContext, SerializerConfig serializerConfig) {
        super(serializerContext, deserializationContext, serializerConfig);
    }
}
