/*
 * Forwards each event from the view model's event channel to the activity's handleEvent, one at a
 * time in arrival order.
 */
package app.ui.support

import android.content.Context
import github.tornaco.practice.honeycomb.locker.ui.verify.PatternSettingsActivity

internal suspend fun PatternSettingsContinuation(viewModel: StorageViewModel, context: Context, activity: PatternSettingsActivity) {
    // Collects until cancelled; the flow never completes.
    viewModel.eventChannel.collect { event ->
        activity.handleEvent(context, event)
    }
}
