package app.ui.support;

import github.tornaco.android.thanos.core.app.ThanosManager;

import app.ui.support.gz8;
import app.ui.support.jc3;

public final class ProfileActionTask implements jc3 {
    public final int variant;
    public final ConsoleViewModel holder;

    public ProfileActionTask(ConsoleViewModel consoleViewModel, int i) {
        this.variant = i;
        this.holder = consoleViewModel;
    }

    @Override
    public final Object OooO00o() {
        // Variant 0 runs the profile action and returns Unit.INSTANCE; any other variant returns a
        // ThanosManager built from the holder's app context.
        switch (this.variant) {
            case 0:
                ConsoleViewModel consoleViewModel = this.holder;
                // The current state is copied with one field set to an empty string before the
                // action runs; the action itself comes from the command runner's state.
                consoleViewModel.commandState.OooOO0o(null, ProfileState.copy$default((ProfileState) consoleViewModel.commandState.getValue(), null, "", 1));
                ThanosManager thanosManager = (ThanosManager) consoleViewModel.thanosManager.getValue();
                thanosManager.getProfileManager().executeAction(((ProfileState) ((gz8) consoleViewModel.commandRunner.OooOOO0).getValue()).action);
                return Unit.INSTANCE;
            default:
                return ThanosManager.from(this.holder.appContext);
        }
    }
}
