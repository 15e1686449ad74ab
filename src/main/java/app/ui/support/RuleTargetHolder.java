/*
 * Holds an owner reference and a defaults field that the constructor leaves null.
 */
package app.ui.support;

public final class RuleTargetHolder implements RuleTargetMarker {
    public final Owner4 owner;

    public PermissionDefaults defaults;

    public RuleTargetHolder(Owner4 owner) {
        this.owner = owner;
        PermissionDefaults.defaultStyle.getClass();
    }

}
