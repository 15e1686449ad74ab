package app.ui.support

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the operation's action on the list held by the UI state.
 */
fun listActionLambda(operation: ListOperation, uiState: ListUiState): suspend CoroutineScope.() -> Unit = {
    operation.action(uiState.items)
}
