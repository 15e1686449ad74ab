/*
 * Map-key serializer for null keys: serialize writes nothing and always throws a MappingException
 * with a fixed message and the provider's generator.
 */
package app.ui.support;

public final class NullMapKeySerializer extends SerializerBase { 
    protected final String _msg;

    public NullMapKeySerializer() {
        super(Object.class);
        this._msg = "Null key for a Map not allowed in JSON (use a converting NullKeySerializer?)";
    }

    @Override 
    public final void serialize(Object obj, ContentWriter jsonGenerator, SerializerContext serializerProvider) {
        String str = this._msg;
        AbstractSerializerProvider abstractSerializerProvider = (AbstractSerializerProvider) serializerProvider;
        // sneakyThrow throws by itself, so the throw keyword only satisfies the compiler and the
        // MappingException leaves without a throws clause.
        throw sneakyThrow(new MappingException(abstractSerializerProvider.jsonGenerator, str, null));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so any Throwable passes through unchanged.
        throw (T) thrown;
    }
}
