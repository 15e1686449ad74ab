package app.ui.support;

import androidx.activity.result.ActivityResult;

public final class StateUpdateConsumer implements Function1 {
    public final int variant;
    public final AppSearchViewModel viewModel;

    public StateUpdateConsumer(AppSearchViewModel appSearchViewModel, int n) {
        this.variant = n;
        this.viewModel = appSearchViewModel;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.variant) {
            case 0: {
                ActivityResult result = (ActivityResult)object;
                // Any result other than success is ignored, and the task is not started.
                Intrinsics.checkNotNull(result, "result");
                // -1 is the success result code
                if (result.OooOOO0 == -1) {
                    this.viewModel.launchTask(0L);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The selection is stored before the task starts, so the task runs against the new
                // selection.
                AppSelection selection = (AppSelection)object;
                Intrinsics.checkNotNull(selection, "it");
                AppSearchViewModel appSearchViewModel = this.viewModel;
                StateStore uiState = appSearchViewModel.uiState;
                uiState.compareAndSet(null,
                        ProcessManageState.copyState((ProcessManageState)uiState.getValue(), false, selection, null, null, null, null, null, null, false,
                        false, false, 2045));
                appSearchViewModel.launchTask(0L);
                return Unit.INSTANCE;
            }
            // Cases 2 to 4 only update the state. Unlike a selection change, they do not start the
            // task.
            case 2: {
                boolean bl = (Boolean)object;
                StateStore uiState = this.viewModel.uiState;
                uiState.compareAndSet(null,
                        ProcessManageState.copyState((ProcessManageState)uiState.getValue(), false, null, null, null, null, null, null, null,
                        bl, false, false, 1791));
                return Unit.INSTANCE;
            }
            case 3: {
                boolean bl = (Boolean)object;
                StateStore uiState = this.viewModel.uiState;
                uiState.compareAndSet(null,
                        ProcessManageState.copyState((ProcessManageState)uiState.getValue(), false, null, null, null, null, null, null, null, false,
                        bl, false, 1535));
                return Unit.INSTANCE;
            }
            default: {
                boolean bl = (Boolean)object;
                StateStore uiState = this.viewModel.uiState;
                uiState.compareAndSet(null,
                        ProcessManageState.copyState((ProcessManageState)uiState.getValue(), false, null, null, null, null, null, null, null, false,
                        false, bl, 1023));
                return Unit.INSTANCE;
            }
        }
    }
}
