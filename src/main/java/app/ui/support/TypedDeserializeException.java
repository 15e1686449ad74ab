/*
 * A DefaultConstants subclass that adds only a serialVersionUID of 1.
 */
package app.ui.support;

public final class TypedDeserializeException extends DefaultConstants {
    private static final long serialVersionUID = 1L;
}
