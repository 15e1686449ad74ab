/*
 * Starts an event collector when created. refresh() derives isSubscribed and a source from
 * statusSource's current state and launches a SubscribeCodeChecker for a SourceInfo source.
 */
package app.ui.support

import android.annotation.SuppressLint
import android.content.Context
import github.tornaco.android.thanos.core.Logger

@SuppressLint("StaticFieldLeak")
class ShortcutViewModel(val appContext: Context) : BaseViewModel(ShortcutStateFactory()) {

    private val logger = Logger("ShortX")

    val uiState by CoroutineLauncher.lazy(UiStateInitializer(this))

    private val _eventFlow = ListActions.createChannel(7)
    val eventFlow = CacheRepository(_eventFlow)

    init {
        CoroutineLauncher.launch(EffectHelper.viewModelScope(this)) {
            EventCollector(this@ShortcutViewModel).invoke()
        }
    }

    fun refresh() {
        val appState = statusSource.getState().value
        val isSubscribed = appState.isEnabled
        val code = appState.code
        // The source is set only when subscribed with a non-null code. A code equal to
        // packageName.currentSource() maps to UnknownSource, and any other code maps to
        // SourceInfo(code).
        val sourceInfo = if (isSubscribed && code != null) {
            if (packageName.currentSource() == code) {
                UnknownSource
            } else {
                SourceInfo(code)
            }
        } else {
            null
        }
        _uiState.value = _uiState.value.copy(
            isSubscribed = isSubscribed,
            source = sourceInfo
        )
        val source = _uiState.value.source
        if (source is SourceInfo) {
            val sourceCode = source.sourceName
            // A check starts only while checkState is not Loaded, so refresh() calls made before a
            // check finishes can each launch one.
            if (_uiState.value.checkState !is Loaded) {
                CoroutineLauncher.launch(EffectHelper.viewModelScope(this)) {
                    SubscribeCodeChecker(this@ShortcutViewModel, sourceCode).invoke()
                }
            }
        }
    }
}
