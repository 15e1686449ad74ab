/*
 * Runs the view model's work-info query on the IO dispatcher and suspends until it finishes.
 */
package app.ui.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun launchInScopeCoroutine(viewModel: WorkStatusViewModel) {

   
	withContext(Dispatchers.IO) {
	   queryWorkInfos(viewModel);
	}
}
