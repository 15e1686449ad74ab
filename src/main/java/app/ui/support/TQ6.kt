package app.ui.support

import android.annotation.SuppressLint
import android.content.Context

/**
 * Holds the UI state flow and its read-only view, a one-shot event stream
 * and a lazily created value.
 */
@SuppressLint("StaticFieldLeak")
class AppStateViewModel(val context: Context) : BaseViewModel() {

    /**
     * Starts in the default status with an empty string and the flag off.
     */
    val uiState = MutableStateFlow(AppUiState(AppUiStatus.Default, "", false))
    /**
     * The repository gets this same flow instance, so its updates appear in uiState.
     */
    val repository: ActivityStackRepository = ActivityStackRepository(uiState)
    val events = ComposeUtils.createSharedFlowWithDefaults<AppUiEvent>()

    val prefs = CoroutineLauncher.lazyValue(GroupedLambda(this, 26))

}
