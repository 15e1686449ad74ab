/*
 * Stores a boolean on a node passed to its parent, and writeValue sets the boolean semantics key
 * on the given request value to that stored field.
 */
package app.ui.support;

public final class BooleanValueEntry extends InteractiveNode {
    public boolean value;

    public BooleanValueEntry(ConfigProvider applier, Resolver3 rootDecodeJob, boolean value, String anchor, NodeRoleHolder parent, Provider2 validation) {
        super(applier, rootDecodeJob, value, anchor, parent, validation);
        // Kept here as well, since writeValue reads this field and not anything from the parent.
        this.value = value;
    }

    @Override
    public final void writeValue(RequestValue vb) {
        boolean webAuthnBoolean = this.value;
        PropertyReference[] properties = SemanticsPropertyRefs.properties;
        SemanticsPropertyKey property = SemanticsProperties.booleanKey;
        PropertyReference propertyName = properties[20];
        property.setValue(vb, webAuthnBoolean);
    }
}
