/*
 * Keeps the navigation screen's state in a StateFlow that starts with the default nav items and an
 * unknown activation status. Three paths call refresh: the ServiceWatcher observer (added in init,
 * removed in onCleared), the two-second loop that startPolling launches, and direct calls. refresh
 * does nothing unless the service is available and installed. When it runs, it rebuilds the
 * features from the default source and clears the loading flag. The ThanosManager is created on
 * the first thanos() call.
 */
package now.fortuitous.thanos.main

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.viewModelScope
import fortuitous.ActivationStatus
import fortuitous.NavDefaults
import fortuitous.NavItemFactory
import fortuitous.NavSource
import app.ui.support.NavState2
import fortuitous.ResumableViewModel
import fortuitous.ServiceWatcher
import github.tornaco.android.thanos.core.app.ThanosManager
import java.util.Observable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@SuppressLint("StaticFieldLeak")
class NavViewModel2(val context: Context) : ResumableViewModel() {
    val stateFlow = MutableStateFlow(
        NavState2(
            false,
            NavItemFactory.create(NavSource.DEFAULT),
            NavDefaults.config,
            ActivationStatus.Unknown,
            false,
            true,
            false,
            false,
            emptyList(),
            false
        )
    )
    val uiState = stateFlow.asStateFlow()

    val thanosManager = lazy { ThanosManager.from(context) }

    // Reacts to service state changes.
    val observer: (Observable?, Any?) -> Unit = { _, _ -> refresh(false) }

    init {
        // This must stay paired with deleteObserver in onCleared, or the shared observable keeps
        // the lambda and, through it, this view model and its context.
        ServiceWatcher.observable.addObserver(observer)
    }

    override fun onCleared() {
        ServiceWatcher.observable.deleteObserver(observer)
    }

    // Refreshes the state every two seconds while resumed.
    suspend fun refreshPeriodically() {
        // Nothing breaks this loop; it stops only when viewModelScope is cancelled, which
        // interrupts the cancellable delay.
        while (true) {
            delay(2000L)
            if (isResumed) {
                refresh(false)
            }
        }
    }

    fun thanos(): ThanosManager {
        return thanosManager.value
    }

    fun startPolling() {
        // Each call starts another loop, so two calls give two refreshes per interval.
        viewModelScope.launch { refreshPeriodically() }
    }

    fun refresh(showLoading: Boolean) {
        // If this check fails, no coroutine starts and the state is left exactly as it was,
        // loading flag included.
        if (ServiceWatcher.isAvailable(context) && thanos().isServiceInstalled) {
            viewModelScope.launch {
                if (showLoading) {
                    stateFlow.value = stateFlow.value.copy(isLoading = true)
                }
                val features = NavItemFactory.create(NavSource.DEFAULT)
                stateFlow.value = stateFlow.value.copy(isLoading = false, features = features)
            }
        }
    }
}
