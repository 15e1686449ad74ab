/*
 * Forces the lazy settings holder and casts it to NavState2, throwing on any other type.
 */
package app.ui.support

import androidx.appcompat.app.AppCompatActivity

fun observeActivityState(
    activity: AppCompatActivity,
    stateDelegate: Lazy<SettingsHolder>
) {
    stateDelegate.value as NavState2
    val activeState = ActiveState.Active
}
