/*
 * Waits 120 milliseconds, then shows a non-cancelable OK/Cancel confirm dialog asking to keep the
 * given running service. The dialog's message is built from the service's component, and the same
 * message and an AnimationOwner for the activity and component go into its dismiss action.
 */
package app.ui.support

import android.content.ComponentName
import androidx.appcompat.app.AppCompatActivity
import github.tornaco.android.thanos.R
import kotlinx.coroutines.delay
import now.fortuitous.thanos.process.v2.RunningService

private suspend fun keepServiceDialogLambda(
    activity: AppCompatActivity,
    service: RunningService
) {
    delay(120L)
    // The component's flattenToString gives its package and class name, which is passed with "KEEP
    // " to HashUtils.concat.
    val component: ComponentName = service.info.service
    val owner = AnimationOwner(activity, component)
    val message = HashUtils.concat("KEEP ", component.flattenToString())
    ConfirmDialogBuilder(activity).apply {
        title = activity.getString(R.string.module_component_manager_keep_service_smart_standby)
        this.message = message
        // Cancelable is off, so the dialog stays until a button is chosen.
        cancelable = false
        positiveLabel = activity.getString(android.R.string.ok)
        negativeLabel = activity.getString(android.R.string.cancel)
        dismissAction = EventTask(10, owner, message)
    }.show()
}
