/*
 * A navigator that keeps two lists in its current state. The stack is changed through push and
 * popEntry. backStack collects entries taking part in transitions. isPopInProgress is backed by
 * Compose state, so readers recompose when it flips. It turns true on each pop and false after
 * each navigate call.
 */
package app.ui.support

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.Lifecycle

@NavigatorName("composable")
public class ComposableNavigator : KeyHolder() {

    private val _isPopInProgress = mutableStateOf(false)
    /**
     * `true` while a pop operation is in progress.
     */
    public val isPopInProgress: Boolean
        get() = _isPopInProgress.value

    override fun createState(): AbstractKeyedValue =
        ComposableState(this, DefaultComposableContent.content)

    override fun navigate(entries: List<ItemKey>, navOptions: NavigatorExtras?) {
        for (entry in entries) {
            val state = currentState()
            // Both checks compare by identity, so an equal but distinct entry is not skipped.
            val isAlreadyInTransitionsInProgressEntries = state.backStack.value
                .any { it === entry }
            val isAlreadyInBackStack = state.stack.source.value.any { it === entry }
            if (isAlreadyInTransitionsInProgressEntries && isAlreadyInBackStack) {
                continue
            }

            // The entry that was on top before this push is also recorded, so the transition
            // covers both the outgoing and incoming entries.
            val last = state.stack.source.value.lastOrNull()
            if (last != null) {
                state.backStack.value = state.backStack.value + last
            }

            state.backStack.value = state.backStack.value + entry
            state.push(entry)
        }
        _isPopInProgress.value = false
    }

    override fun popBackStack(entry: ItemKey, saveState: Boolean) {
        currentState().popEntry(entry, saveState)
        _isPopInProgress.value = true
    }

    internal fun moveEntryToStarted(entry: ItemKey) {
        val state = currentState()
        state.backStack.value = state.backStack.value + entry
        // The entry is appended before the check, so it stays in backStack even when the check
        // throws IllegalStateException.
        check(state.transitionState.controller.backStackEntries.contains(entry)) {
            "Cannot transition entry that is not in the back stack"
        }
        entry.maxLifecycle = Lifecycle.State.STARTED
    }
}
