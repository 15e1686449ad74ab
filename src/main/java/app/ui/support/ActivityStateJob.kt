/*
 * Coroutine job that reads the current MainActivity value from its settings holder and takes the
 * Active state, doing nothing else.
 */
package app.ui.support

import kotlin.Unit
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope

class ActivityStateJob(
    private val activity: AppCompatActivity,
    private val stateDelegate: SettingsHolder<MainActivity>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val state: MainActivity = stateDelegate.value
        val activeState = ActiveState.Active
    }
}
