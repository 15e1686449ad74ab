/*
 * Stores new theme settings in the shared setup state and keeps its other fields.
 */
package app.ui.support


import kotlin.Unit
class SubscribeSuspendAction : suspend (ThemeSettings) -> Unit {
    override suspend fun invoke(settings: ThemeSettings) {
        SetupStateHolder.stateFlow.value = SetupStateHolder.stateFlow.value.copy(theme = settings)
    }
}
