/*
 * Shows a cancelable backup-success message dialog with an OK button on the AppDetailsActivity,
 * then refreshes its backup state.
 */
package app.ui.support

import github.tornaco.android.thanos.R
import now.fortuitous.thanos.apps.AppDetailsActivity

private fun backupSuccessDialogLambda(listener: BackupListener) {
    // The listener must be an ObjectWrapper whose data is an AppDetailsActivity; otherwise the
    // casts throw ClassCastException.
    val activity = (listener as ObjectWrapper).data as AppDetailsActivity

    val builder = AlertDialogBuilder(activity)
    builder.params.run {
        message = activity.getString(R.string.pre_message_backup_success)
        cancelable = true
    }
    builder.setPositiveButton(android.R.string.ok, null)
    builder.show()

    activity.backupState.refresh()
}
