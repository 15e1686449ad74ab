/*
 * Every binder arrival triggers a full loadState. The listener keeps no state of its own and does
 * not filter repeated arrivals.
 */
package app.ui.support

import rikka.shizuku.Shizuku

/**
 * Registered by ShizukuViewModel: when the Shizuku binder arrives, the view model reloads its state.
 */
class ReadyListener(private val viewModel: ShizukuViewModel) : Shizuku.OnBinderReceivedListener {
    override fun onBinderReceived() {
        viewModel.loadState()
    }
}
