/*
 * Abstract base that adds nothing to SerializableType, for subclasses to extend.
 */
package app.ui.support;

public abstract class AbstractDelegate extends SerializableType {
}
