/*
 * Holds a list of WCV entries in a state flow, starting empty and replaced once a background load
 * finishes.
 */
package github.tornaco.practice.honeycomb.locker.ui.setup

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.ui.support.ComponentState3

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("StaticFieldLeak")
class WCVViewModel(private val context: Context) : ViewModel() {

    private val stateFlow = MutableStateFlow<ComponentState3>(ComponentState3(emptyList<WCV>()))
    val liveState = stateFlow.asStateFlow()

    fun requestSetup() {
        viewModelScope.launch {
            // WCV.loadAll runs on the IO dispatcher, and the result is published back on the view
            // model scope's thread.
            val wcv = withContext(Dispatchers.IO) {
                WCV.loadAll(context)
            }
            stateFlow.value = ComponentState3(wcv)
        }
    }

    /**
     * Reading value calls requestSetup only the first time.
     */
    val lazyState = lazy { requestSetup() }
}
