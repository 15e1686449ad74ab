package app.ui.support

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop

// Combines both sources of the preference and reacts to every change after the first value.
internal suspend fun observePreference(pref: PreferenceSource) {
    // No pair is produced until both flows have emitted at least once. collectLatest cancels
    // earlier handling when a newer pair arrives.
    combine(pref.firstFlow, pref.secondFlow) { first, second -> first to second }
        .drop(1)
        .collectLatest { }
}
