/*
 * Switch preference whose boolean value is written into semantics as a toggleable state. The
 * constructor passes the toggle callback and the initial value to the base class through a
 * ToggleStateProvider. It then keeps both values locally and builds a ToggleAction observer around
 * this instance. apply reads value each time it is called, so later changes to the public field
 * are reflected.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ManagedSwitchPreference extends ManagedPreferenceBase {
    public boolean value;
    public Function1 onToggle;
    public final ToggleAction observer;

    public ManagedSwitchPreference(boolean z, ConfigProvider configProvider, InteractionResolver interactionResolver, boolean z2, NodeRoleHolder nodeRoleHolder, Function1 function1) {
        super(configProvider, interactionResolver, z2, null, nodeRoleHolder, new ToggleStateProvider(function1, z));
        this.value = z;
        this.onToggle = function1;
        this.observer = new ToggleAction(this);
    }

    @Override
    public final void apply(SemanticsTarget target) {
        ToggleValue state;
        // true maps to On and false maps to Off; no other state is produced here.
        if (this.value) {
            state = ToggleValue.On;
        } else {
            state = ToggleValue.Off;
        }
        PropertyRef[] properties = SemanticsAccessors.PROPERTIES;
        SemanticsKey toggleableState = SemanticsProperties.TOGGLEABLE_STATE;
        PropertyRef property = SemanticsAccessors.PROPERTIES[23];
        // Only the state stored under TOGGLEABLE_STATE reaches the target.
        toggleableState.accept(target, state);
    }
}
