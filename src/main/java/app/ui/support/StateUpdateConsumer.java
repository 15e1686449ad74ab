/*
 * Routes one argument to a process-management view model, with the variant fixed at construction
 * choosing the update. Variant 0 reacts to an activity result, and variant 1 stores a new
 * selection and then starts the task. The remaining variants each set one boolean flag. Variants 1
 * to 4 all read the current state from the view model's state flow, copy it with one field
 * replaced and write the copy back.
 */
package app.ui.support;


import android.app.Activity;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResult;
import kotlinx.coroutines.flow.MutableStateFlow;
import now.fortuitous.thanos.process.v2.ProcessManageViewModel;

public final class StateUpdateConsumer implements Function1 {
    /**
     * Values 0 to 3 pick their own case. Any other value, including negative ones, falls to the
     * default case and sets the last flag.
     */
    public final int variant;
    public final ProcessManageViewModel viewModel;

    public StateUpdateConsumer(ProcessManageViewModel appSearchViewModel, int n) {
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
                if (result.getResultCode() == Activity.RESULT_OK) {
                    this.viewModel.launchTask(0L);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The selection is stored before the task starts, so the task runs against the new
                // selection.
                AppSetFilterItem selection = (AppSetFilterItem)object;
                Intrinsics.checkNotNull(selection, "it");
                ProcessManageViewModel appSearchViewModel = this.viewModel;
                MutableStateFlow uiState = appSearchViewModel.getStateFlow();
                // The final argument is a bit mask over the eleven fields. A set bit keeps the
                // current value and a clear bit takes the passed argument, so the placeholder
                // nulls and falses are ignored. 2045 is 2047 with bit 1 cleared, so only the
                // selection changes.
                uiState.setValue(
                        ProcessManageState.copy((ProcessManageState)uiState.getValue(), false, selection, null, null, null, null, null, null, false,
                        false, false, 2045));
                appSearchViewModel.launchTask(0L);
                return Unit.INSTANCE;
            }
            // Cases 2 to 4 only update the state. Unlike a selection change, they do not start the
            // task.
            case 2: {
                boolean bl = (Boolean)object;
                MutableStateFlow uiState = this.viewModel.getStateFlow();
                // 1791 is 2047 minus 256, which clears bit 8, so only the first of the three
                // trailing flags takes the new value.
                uiState.setValue(
                        ProcessManageState.copy((ProcessManageState)uiState.getValue(), false, null, null, null, null, null, null, null,
                        bl, false, false, 1791));
                return Unit.INSTANCE;
            }
            case 3: {
                boolean bl = (Boolean)object;
                MutableStateFlow uiState = this.viewModel.getStateFlow();
                // 1535 is 2047 minus 512, which clears bit 9 and replaces only the second flag.
                uiState.setValue(
                        ProcessManageState.copy((ProcessManageState)uiState.getValue(), false, null, null, null, null, null, null, null, false,
                        bl, false, 1535));
                return Unit.INSTANCE;
            }
            default: {
                boolean bl = (Boolean)object;
                MutableStateFlow uiState = this.viewModel.getStateFlow();
                // 1023 is 2047 minus 1024, which clears bit 10 and replaces only the third flag.
                uiState.setValue(
                        ProcessManageState.copy((ProcessManageState)uiState.getValue(), false, null, null, null, null, null, null, null, false,
                        false, bl, 1023));
                return Unit.INSTANCE;
            }
        }
    }
}
