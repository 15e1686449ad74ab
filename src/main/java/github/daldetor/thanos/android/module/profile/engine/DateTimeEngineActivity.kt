/*
 * Lists the alarms that the profile service keeps for the date-time engine, with a button to add
 * one and a switch on each alarm. renderContent either skips or passes control to engineScreen,
 * which wraps AlarmList in an app bar scaffold. onResume bumps the resumes counter, and AlarmList
 * keys its remembered alarm list on that counter, so coming back from the add screen fetches the
 * list again. Flipping a switch writes to the service first and then reads the whole list back.
 */
package github.daldetor.thanos.android.module.profile.engine

import github.tornaco.thanos.android.module.profile.engine.Hilt_DateTimeEngineActivity
import github.tornaco.thanos.android.module.profile.engine.NewAlarmActivity

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import android.content.Intent
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.support.AppBarScaffold
import github.tornaco.android.thanos.R
import github.tornaco.android.thanos.core.alarm.AlarmRecord
import github.tornaco.android.thanos.core.app.ThanosManager
import androidx.compose.runtime.Composer as ComposeHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DateTimeEngineActivity : Hilt_DateTimeEngineActivity() {

    /**
     * Skips when the activity is unchanged; otherwise draws the engine screen (engineScreen).
     */
    override fun renderContent(changed: Int, helper: ComposeHelper) {
        val composer = helper
        composer.startRestartGroup(988832021)
        val dirty = (if (composer.changed(this)) 4 else 2) or changed
        // Dirty is 2 only when the activity reports unchanged and bit 0 is clear. For example,
        // changed 1 gives dirty 3, and the body runs.
        if ((dirty and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The engine screen is called with the receiver's bits 1-3 and bit 3 set.
            engineScreen((dirty and 0xe) or 8, composer)
        }
        val updateScope = composer.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope { c, _ -> renderContent(changed or 1, c) }
        }
    }

    /**
     * The date-time engine screen, below a bar with its title and a back arrow that closes it, from
     * what the profile service keeps for it: its alarms (ProfileManager.getAllAlarms: the label,
     * time, repeat days and whether each is enabled), each with a switch that enables or disables it
     * there. Add opens the new-alarm screen; the list is read again when the screen resumes.
     */
    fun engineScreen(changed: Int, composer: ComposeHelper) {
        val body: @Composable () -> Unit = {
            AppBarScaffold(title = { Text(stringResource(R.string.module_profile_date_time_alarm)) }, actions = {}, onBackPressed = { finish() }) { AlarmList() }
        }
        // Calls the composable body directly with the given composer and flags of 0.
        @Suppress("UNCHECKED_CAST")
        (body as (ComposeHelper, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Compose state, so AlarmList subscribes to it when it reads the value as a remember key.
     */
    private val resumes = mutableStateOf(0)

    override fun onResume() {
        super.onResume()
        // Each increment gives AlarmList a new key, so the next composition drops the old list and
        // queries the service again.
        resumes.value++
    }

    @Composable
    private fun AlarmList() {
        // Remembered without keys, so the manager is looked up once while AlarmList stays in the
        // composition.
        val profileManager = remember { ThanosManager.from(this).profileManager }
        // A new resumes value discards this state and reads allAlarms again. Between resumes, only
        // the switch handler replaces it.
        var alarms by remember(resumes.value) { mutableStateOf(profileManager.allAlarms) }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp)) {
            // Adding an alarm happens on another screen, and the list here picks it up through the
            // onResume refresh.
            Button(onClick = { startActivity(Intent(this@DateTimeEngineActivity, NewAlarmActivity::class.java)) }) {
                Text(stringResource(R.string.module_profile_date_time_alarm_add))
            }
            LazyColumn {
                items(alarms) { record: AlarmRecord ->
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(modifier = Modifier.weight(1f)) {
                            // A null label adds no text line, so the row then starts with the
                            // time.
                            record.alarm.label?.let { Text(text = it, style = MaterialTheme.typography.bodyMedium) }
                            Text(
                                text = String.format("%02d:%02d", record.alarm.hour, record.alarm.minute),
                                style = MaterialTheme.typography.titleMedium,
                            )
                            Text(
                                text = record.alarm.repeatDays.orEmpty().joinToString(", "),
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                        Switch(
                            checked = record.isEnabled,
                            onCheckedChange = { checked ->
                                profileManager.setAlarmEnabled(record.alarm, checked)
                                // Shown as the service now holds them.
                                alarms = profileManager.allAlarms
                            },
                        )
                    }
                }
            }
        }
    }
}
