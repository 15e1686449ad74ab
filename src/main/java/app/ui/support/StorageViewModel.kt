/*
 * Holds a nullable-wrapped PatternState that starts at INITIAL with empty text, exposed through
 * StateFlowAdapter, along with a shared URI event flow. The SD-card request is built lazily,
 * writes each result into that state and passes errors to handleError.
 */
package app.ui.support

import android.annotation.SuppressLint
import android.content.Context

@SuppressLint("StaticFieldLeak")
class StorageViewModel(private val context: Context) : LifecycleComponent() {
    private val _pathState = wrapNullable(PatternState(PatternStep.INITIAL, ""))
    val pathState = StateFlowAdapter(_pathState)

    val eventChannel = ComposeUtils.createSharedFlowWithDefaults<URI>()

    val sdStorageRequest: StateFlowHolder by lazy {
        StateFlowHolder(
            context = context,
            documentType = ResultCallback2.SD_CARD,
            onResult = { execute -> _pathState.value = execute },
            onError = { execute -> handleError(execute) },
        )
    }
}
