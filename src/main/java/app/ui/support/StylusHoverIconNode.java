/*
 * Pointer input node that passes icons to the LocalPointerIcon target and answers type checks,
 * accepting only pointer types 3 and 4.
 */
package app.ui.support;

public final class StylusHoverIconNode extends PointerInputNode {

    public StylusHoverIconNode(NodeScope mediatorscope, NodeOwner ownerScope) {
        super(mediatorscope, ownerScope);
    }

    @Override
    public final Object getTypeName() {
        return "androidx.compose.ui.input.pointer.StylusHoverIcon";
    }

    @Override
    public final void setPointerIcon(PermissionDefaults permissionDefaults) {
        RuleTargetMarker ruleTargetMarker = (RuleTargetMarker) ComposeUtils.readCompositionLocal(this, PointerIconLocals.LocalPointerIcon);
        // With no value in the local the icon is dropped; otherwise it overwrites the target's
        // previous icon.
        if (ruleTargetMarker != null) {
            ((RuleTarget) ruleTargetMarker).target = permissionDefaults;
        }
    }

    @Override
    public final boolean supportsPointerType(int i) {
        return i == 3 || i == 4;
    }
}
