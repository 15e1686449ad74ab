/*
 * Writes a boolean property as a JSON boolean, or swaps in a number-form serializer when the
 * property's configured shape is numeric. createContextual runs per property and returns either
 * this instance or a new BooleanAsNumberSerializer that carries the same primitive flag.
 */
package app.ui.support;

/**
 * Serializer for boolean values; switches to a number form when the property asks for a numeric shape.
 */
public final class BooleanSerializer extends ObjectBase implements RenderFactory
{

    private static final long serialVersionUID = 1L;

    /**
     * True when built for the primitive boolean type; it is handed on to the numeric serializer so
     * that serializer keeps the same target type.
     */
    protected final boolean _forPrimitive;

    public BooleanSerializer(final boolean forPrimitive)
    {
        super(forPrimitive ? Boolean.TYPE : Boolean.class);
        this._forPrimitive = forPrimitive;
    }

    @Override
    public final JsonSerializerBase createContextual(final SerializerContext serializerProvider,
                                               final AnnotatedMember beanProperty)
    {
        JsonSerializerRef next = SerializerBase.findSerializerForClass(
                serializerProvider, beanProperty, Boolean.class);
        // A null lookup result or a non-numeric shape keeps the plain boolean form.
        if (next != null && next.getShape().isNumeric())
        {
            return new BooleanAsNumberSerializer(this._forPrimitive);
        }
        return this;
    }

    @Override
    public final void serialize(final Object value, final ContentWriter gen, final SerializerContext provider)
    {
        // Comparing against Boolean.TRUE writes false for null or any non-Boolean value instead of
        // throwing.
        gen.writeBoolean(Boolean.TRUE.equals(value));
    }

    @Override
    public final void serializeWithType(final Object value, final ContentWriter gen, final SerializerContext provider,
                                  final TypeSerializer typeSer)
    {
        // The type serializer is not used, so no type information is written around the value.
        gen.writeBoolean(Boolean.TRUE.equals(value));
    }
}
