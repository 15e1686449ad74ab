package app.ui.support;

import github.tornaco.android.thanos.core.app.ThanosManager;

import kotlin.Unit;

/**
 * The console's tasks: variant 0 runs the console's action (its Run button), any other variant is
 * the view model's lazy ThanosManager.
 */
public final class ProfileActionTask implements Provider2 {
    public final int variant;
    public final ConsoleViewModel holder;

    public ProfileActionTask(ConsoleViewModel consoleViewModel, int variant) {
        this.variant = variant;
        this.holder = consoleViewModel;
    }

    @Override
    public final Object invoke() {
        // Variant 0 runs the profile action and returns Unit.INSTANCE; any other variant returns a
        // ThanosManager built from the holder's app context.
        switch (this.variant) {
            case 0:
                ConsoleViewModel consoleViewModel = this.holder;
                // The current state is copied with one field set to an empty string before the
                // action runs; the action itself comes from the command runner's state.
                ProfileState current = consoleViewModel.commandState.getValue();
                consoleViewModel.commandState.setValue(current.copy(current.action, ""));
                ThanosManager thanosManager = consoleViewModel.thanosManager.getValue();
                thanosManager.getProfileManager().executeAction(consoleViewModel.commandRunner.getValue().action);
                return Unit.INSTANCE;
            default:
                return ThanosManager.from(this.holder.appContext);
        }
    }
}
