/*
 * Asks the license-checker view model to check the license using the context.
 */
package app.ui.support

import android.content.Context

fun ViewModelInitCoroutine2(viewModel: LicenseChecker2, context: Context) {
    viewModel.checkLicense(context)
}
