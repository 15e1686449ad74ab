/*
 * Merges the dark-theme flag with setup progress into a ThemeState and writes each result to
 * themeState, but restyles the system bars only when darkness changes.
 */
package app.ui.support

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

internal suspend fun ComponentActivity.collectThemeState(
    themeState: MutableState<ThemeState>
) {
    val themeFlow =
        callbackFlow<Boolean> {
            send(isDarkTheme())
            awaitClose {}
        }.distinctUntilChanged().conflate()

    combine(
        themeFlow,
        SetupStateHolder.stateFlow.map { setupState -> !setupState.stepsState.all { it } },
        ::Pair
    ).map { (isDarkTheme, isSetupNeeded) ->
        ThemeState(
            dark = isDarkTheme,
            isSetupNeeded = isSetupNeeded
        )
    }.onEach {
        themeState.value = it
    }.map { it.dark }
        .distinctUntilChanged()
        .collect { isDarkTheme -> applySystemBarStyle(isDarkTheme) }
}
