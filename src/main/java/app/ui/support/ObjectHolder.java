/*
 * Abstract subclass that only forwards its constructor argument to its superclass.
 */
package app.ui.support;

public abstract class ObjectHolder extends AnnotationRef {

    public ObjectHolder(Object object) {
        super(object);
    }

}
