/*
 * Holds an OpsState in a mutable flow that starts with an empty list and true, exposes it
 * read-only as state, and builds the ThanosManager from the context on first use.
 */
package app.ui.support

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.ViewModel
import github.tornaco.android.thanos.core.app.ThanosManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@SuppressLint("StaticFieldLeak")
class OpsViewModel(val context: Context) : ViewModel() {
    val appState = MutableStateFlow(
        OpsState(
            emptyList<Any>(),
            true
        )
    )
    val state = appState.asStateFlow()

    val thanosManager by lazy { ThanosManager.from(context) }
}
