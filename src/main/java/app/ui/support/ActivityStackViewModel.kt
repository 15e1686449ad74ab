/*
 * Holds screen state in a mutable flow that is exposed read-only, fetches the activity stack
 * supervisor from ThanosManager lazily on first use, and on refresh clears the loading flag before
 * starting work in viewModelScope.
 */
package app.ui.support

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.core.app.activity.ActivityStackSupervisor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
class ActivityStackViewModel(
    val context: Context
) : ViewModel() {

    val state = MutableStateFlow(
        ActivityStackState()
    )

    val repository = state.asStateFlow()

    val contextLazy = lazy {
        context
    }

    /**
     * Resolved once, on the first read of activityStackSupervisor, and reused after that.
     */
    val supervisorLazy = lazy {
        ThanosManager.from(context).activityStackSupervisor
    }

    fun refreshState() {
        val currentState = state.value

        // Only isLoading changes; copy keeps every other field of the current state.
        state.value = currentState.copy(
            isLoading = false
        )

        viewModelScope.launch { RuleLoadContinuation(this@ActivityStackViewModel) }
    }

    val activityStackSupervisor: ActivityStackSupervisor
        get() = supervisorLazy.value
}
