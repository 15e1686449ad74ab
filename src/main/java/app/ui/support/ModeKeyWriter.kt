/*
 * Stores the mode under PreferenceKeys.MODE as its enum ordinal, so reordering TargetKind changes
 * what stored values mean.
 */
package app.ui.support


import kotlin.Unit
internal class ModeKeyWriter internal constructor(
    private val mode: TargetKind,
) : suspend (PreferencesMap) -> Unit {
  override suspend operator fun invoke(preferences: PreferencesMap) {
    preferences.set(PreferenceKeys.MODE, mode.ordinal)
  }
}
