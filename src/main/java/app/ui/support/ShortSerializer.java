/*
 * Writes boxed Short values through the writer's writeShort; the shared INSTANCE registers Short
 * with the INT number kind and a "number" schema type.
 */
package app.ui.support;

public final class ShortSerializer
    extends NumberWriterBase
{
    public final static ShortSerializer INSTANCE = new ShortSerializer(Short.class, NumberKind.INT, "number");

    public ShortSerializer(Class<?> forType, NumberKind shape, String schemaType) {
        super(forType, shape, schemaType);
    }

    @Override
    public final void serialize(Object bean, ContentWriter sw, SerializerContext ctxt) {
        sw.writeShort((Short) bean);
    }
}
