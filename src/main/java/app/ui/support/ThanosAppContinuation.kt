package app.ui.support

import now.fortuitous.thanos.ThanosApp

internal suspend fun ThanosAppContinuation(app: ThanosApp) {
    // Refreshes the setup state first so the read below sees it.
    SetupStateHolder.refreshState(app)
    // The refreshed state is read once; the text is not used further.
    SetupStateHolder.store.current().stateFlow.value.toString()
}
