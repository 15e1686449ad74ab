/*
 * Emits a PinSetupEvent built from code 5, the context and the activity onto the view model's
 * events, awaiting the emit call.
 */
package app.ui.support

import android.content.Context
import github.tornaco.practice.honeycomb.locker.ui.verify.PinSettingsActivity

internal suspend fun runPinSetup(viewModel: AppStateViewModel, context: Context, activity: PinSettingsActivity) {
    viewModel.events.emit(
        PinSetupEvent(
            5,
            context,
            activity
        )
    )
}
