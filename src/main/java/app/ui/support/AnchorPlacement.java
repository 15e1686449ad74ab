/*
 * Value key that passes its three arguments to ValueKey and always reports the anchor node kind.
 */
package app.ui.support;

public final class AnchorPlacement extends ValueKey {
    public AnchorPlacement(TypeTag typeKey, ExceptionInfo keyType, ExceptionInfo valueType) {
        super(typeKey, keyType, valueType);
    }

    @Override
    public final NodeKind placement() {
        return NodeKind.anchor;
    }
}
