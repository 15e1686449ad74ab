/*
 * Registers AppStorage observers under PolicyKind.KIND_SIX. On a state change the observer carries
 * the event source; on start events it is a SwitchLambda5.
 */
package app.ui.support;

public final class ScopedFragmentBase extends LeaseBase implements ViewListener2 {
    public SwitchLambda4 stateHolder;

    @Override
    public final void onStateChanged(EventSource source) {
        AppStorage.observe(this, PolicyKind.KIND_SIX, new LambdaAction(source, 15));
        this.stateHolder.getClass();
    }

    @Override
    public final void onStartEvents() {
        AppStorage.observe(this, PolicyKind.KIND_SIX, new SwitchLambda5(20));
    }
}
