/*
 * A single process-wide holder whose MutableStateFlow carries the current State. Store.current
 * returns the holder itself, so every caller reaches the same flow.
 */
package app.ui.support

import android.content.Context
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the app's setup state. ThemeStateCollector treats setup as needed while any entry of
 * stepsState is false; SubscribeSuspendAction swaps only the theme; ThanosAppContinuation refreshes
 * the state and then reads it through store.current().
 */
object SetupStateHolder {
    data class State(
        val theme: ThemeSettings? = null,
        val stepsState: List<Boolean> = emptyList()
    )

    val stateFlow = MutableStateFlow(State())

    val store = Store

    object Store {
        fun current(): SetupStateHolder = SetupStateHolder
    }

    /**
     * No setup step is named by any caller, so the refresh re-publishes the held state unchanged.
     */
    fun refreshState(context: Context) {
        // Assigning an equal value to a MutableStateFlow emits nothing, so collectors are not
        // notified by this call.
        stateFlow.value = stateFlow.value
    }
}
