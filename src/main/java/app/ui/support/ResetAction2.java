/*
 * No-argument callback bound to a SetupViewModel and a MutableState. On invoke it sets the state
 * to false, then calls rebootDevice on the view model and returns Unit. Kind 0 and every other
 * kind run the same steps.
 */
package app.ui.support;

import androidx.compose.runtime.MutableState;

public final class ResetAction2 implements Provider2 {
    public final SetupViewModel target;
    public final int kind;
    public final MutableState state;

    public ResetAction2(SetupViewModel setupViewModel, MutableState mutableValue, int kind) {
        this.kind = kind;
        this.target = setupViewModel;
        this.state = mutableValue;
    }

    @Override // app.ui.support.Provider2
    public final Object invoke() {
        int i = kind;
        MutableState mutableValue = state;
        SetupViewModel setupViewModel = target;
        switch (i) {
            case 0:
                mutableValue.setValue(Boolean.FALSE);
                setupViewModel.rebootDevice();
                return Unit.INSTANCE;
            default:
                mutableValue.setValue(Boolean.FALSE);
                setupViewModel.rebootDevice();
                return Unit.INSTANCE;
        }
    }
}
