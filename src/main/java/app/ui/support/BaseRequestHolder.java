/*
 * Abstract entry that keeps the Name given at construction as request.
 */
package app.ui.support;

public abstract class BaseRequestHolder implements AnnotationEntry {
    public final Name request;

    public BaseRequestHolder(Name name) {
        this.request = name;
    }
}
