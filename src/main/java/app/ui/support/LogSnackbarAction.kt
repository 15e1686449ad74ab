/*
 * Shows logSuccess in a snackbar for each eventQueue event, launched in scope so collection isn't
 * blocked.
 */
package app.ui.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun ThanosViewModel.provider(
  scope: CoroutineScope,
  snackbarHostState: SnackbarHostState,
  logSuccess: String,
) {
  eventQueue.collectAndSuspend {
    scope.launch {
      snackbarHostState.showSnackbar(logSuccess)
    }
  }
}
