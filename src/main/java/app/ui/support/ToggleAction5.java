/*
 * Forwards a monitor's current queryCpuUsage flag to a callback each time this no-argument action
 * is invoked.
 */
package app.ui.support;

import kotlin.Unit;

public final class ToggleAction5 implements Provider2 {
    public final int index;
    public final ValueCallback owner;
    /**
     * Read on each invoke rather than at construction, so the callback gets the flag's value at
     * call time.
     */
    public final CpuUsageMonitor state;

    /**
     * Arguments arrive as callback, monitor, index, which is not the field order.
     */
    public ToggleAction5(ValueCallback function1, CpuUsageMonitor googleSignInOptions, int i) {
        this.index = i;
        this.owner = function1;
        this.state = googleSignInOptions;
    }

    @Override
    public final Object invoke() {
        // Every index, including 0, passes the current queryCpuUsage value to owner, and the
        // result is always Unit.INSTANCE.
        switch (this.index) {
            case 0:
                // The boxed Boolean is passed on without unboxing, so a null value reaches owner
                // unchanged.
                Boolean uiState = this.state.queryCpuUsage;
                this.owner.invoke(uiState);
                return Unit.INSTANCE;
            default:
                Boolean uiState2 = this.state.queryCpuUsage;
                this.owner.invoke(uiState2);
                return Unit.INSTANCE;
        }
    }
}
