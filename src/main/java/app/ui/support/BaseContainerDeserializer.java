/*
 * Abstract container deserializer whose two constructors forward straight to the base class;
 * createContextual ignores the type handler and returns this same instance.
 */
package app.ui.support;

public abstract class BaseContainerDeserializer extends ContainerBase
{
    public BaseContainerDeserializer(final Class clazz) {
        super(clazz);
    }
    
    public BaseContainerDeserializer(final ContainerBase containerBase, final AnnotatedMember annotatedMember, final Boolean b) {
        super(containerBase, annotatedMember, b);
    }
    
    @Override
    public final ContainerHandler createContextual(final TypeHandler typeHandler) {
        return this;
    }
}
