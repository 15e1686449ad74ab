/*
 * Single-method factory that builds a contextual serializer for a given annotated member.
 */
package app.ui.support;

public interface RenderFactory {
    JsonSerializerBase createContextual(SerializerContext serializerContext, AnnotatedMember annotatedMember);
}
