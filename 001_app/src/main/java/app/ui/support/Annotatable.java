package app.ui.support;

/**
 * Lets callers read annotations without knowing the concrete node type.
 */
public interface Annotatable {
    Annotations getAnnotations();
}
