/*
 * Resets the shortcut view model by refreshing its state.
 */
package app.ui.support

suspend fun ShortcutViewModel.reset(stateListener: SettingsState?) {
    refreshState()
}
