/*
 * Bridges Shizuku's permission-result callback to ShizukuViewModel.loadState. The listener keeps
 * only the view model it was built with and reads nothing from the result.
 */
package app.ui.support

import rikka.shizuku.Shizuku

/**
 * Registered by ShizukuViewModel: after the user answers the Shizuku permission request, the view
 * model reloads its state, whatever the request code and result.
 */
class AttachListener(private val viewModel: ShizukuViewModel) : Shizuku.OnRequestPermissionResultListener {
    override fun onRequestPermissionResult(requestCode: Int, grantResult: Int) {
        viewModel.loadState()
    }
}
