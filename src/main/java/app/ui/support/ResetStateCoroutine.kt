/*
 * Runs the view model's state reset on the IO dispatcher and suspends until it finishes.
 */
package app.ui.support

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun resetStateCoroutine(viewModel: AppSearchViewModel) {

    
		 
		withContext(Dispatchers.IO) {
		resetState(viewModel)
	}
}
