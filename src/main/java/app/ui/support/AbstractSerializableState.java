/*
 * Abstract base that adds only a fixed serialVersionUID of 1 to SerializableStateBase.
 */
package app.ui.support;

public abstract class AbstractSerializableState extends SerializableStateBase {
    private static final long serialVersionUID = 1;
}
