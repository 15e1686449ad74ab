/*
 * Launches LoadStateJob in the view model's scope only when the current subscription config state
 * is not Loaded; run does not wait.
 */
package app.ui.support

import kotlinx.coroutines.launch

data class ValidateStateCoroutine(val vm: ShortcutViewModel) {

    fun run() {
        val currentState = vm.repository.state().flow.value
        if (currentState.subscriptionConfigState !is Loaded) {
            vm.scope().launch(block = LoadStateJob(vm, null))
        }
    }
}
