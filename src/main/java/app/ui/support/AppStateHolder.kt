/*
 * One shared holder, reached through instance because the constructor is private, keeps a
 * MutableStateFlow that starts at Status(false). stateFlow hands it out read-only, so only this
 * class can change it.
 */
package app.ui.support

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app-wide readiness that SetupViewModel.maybeRefresh waits for before it refreshes. Nothing in
 * this tree marks the app ready yet, so the state stays not ready and those refreshes are skipped.
 */
class AppStateHolder private constructor() {
    class Status(val ready: Boolean)

    private val status = MutableStateFlow(Status(false))

    fun stateFlow(): StateFlow<Status> = status

    companion object {
        val instance = AppStateHolder()
    }
}
