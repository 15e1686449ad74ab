/*
 * Collects the view model's cache repository with a StubApkDialogBlock wrapping the dialog,
 * suspending until that collection returns.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope

class InstallStubApkAction(
  private val viewModel: ActionContext,
  private val installStubApkDialog: StubApkDialog
) {
  suspend operator fun invoke(scope: CoroutineScope) {
    viewModel.cacheRepository.collectAndSuspend(
      StubApkDialogBlock(
        installStubApkDialog
      )
    )
  }
}
