/*
 * Holds one shared TypedDeserializeException instance, created when the class loads.
 */
package app.ui.support;

public abstract class DefaultConstants extends AnnotationIntrospector
{
    private static final long serialVersionUID = 1L;

    public static final TypedDeserializeException DEFAULT = new TypedDeserializeException();
}
