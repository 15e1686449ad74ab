/*
 * Lets the user compose an alarm and hands it to the profile service's date-time engine.
 * renderContent places NewAlarmScreen inside an app bar scaffold. The screen keeps the label and
 * repeat days in an AlarmDraftState and the hour and minute as raw text. Save passes all four to
 * save, which checks the time before adding the alarm and closing the screen.
 */
package github.tornaco.thanos.android.module.profile.engine

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.support.AlarmDraftState
import app.ui.support.AppBarScaffold
import github.tornaco.android.thanos.R
import github.tornaco.android.thanos.core.alarm.Alarm
import github.tornaco.android.thanos.core.alarm.WeekDay
import github.tornaco.android.thanos.core.app.ThanosManager
import java.time.DayOfWeek
import java.time.LocalTime
import java.time.format.TextStyle
import java.util.Locale
import androidx.compose.runtime.Composer as ComposeHelper

/**
 * The new-alarm screen of the date-time engine: the alarm's label, time and repeat days are edited
 * in a draft (AlarmDraftState), below a bar with the title and a back arrow; Save hands the alarm to
 * the profile service, which keeps and sets it.
 */
class NewAlarmActivity : Hilt_NewAlarmActivity() {

    override fun renderContent(changed: Int, helper: ComposeHelper) {
        val composer = helper
        // The restart group lets Compose rerun just this function. When nothing changed and the
        // composer is skipping, the body is skipped; otherwise it is drawn. The update scope
        // registered at the end calls renderContent again on recomposition, with the low bit of
        // changed set.
        composer.startRestartGroup(-1043113390)
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val body: @Composable () -> Unit = {
                AppBarScaffold(title = { Text(stringResource(R.string.module_profile_date_time_alarm)) }, actions = {}, onBackPressed = { finish() }) { NewAlarmScreen() }
            }
            @Suppress("UNCHECKED_CAST")
            (body as (ComposeHelper, Int) -> Unit).invoke(composer, 0)
        }
        val updateScope = composer.endRestartGroup()
        if (updateScope != null) {
            updateScope.updateScope { c, _ -> renderContent(changed or 1, c) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun NewAlarmScreen() {
        // remember keeps the draft across recompositions but not across activity recreation, so a
        // rotation resets it to the starting draft at 8:00 with no days.
        val draft = remember { AlarmDraftState(LocalTime.of(8, 0), emptyArray(), null) }
        // The casts expose the draft's fields as writable Compose state. Writing to them makes the
        // screen recompose.
        val label = draft.label as MutableState<String>
        val days = draft.days as MutableState<List<WeekDay>>
        // Hour and minute are kept as free text so half-typed values can show, and they are parsed
        // only in save. A start at 8:00 reads "8" and "0", not "08" and "00".
        var hour by remember { mutableStateOf(draft.time.hour.toString()) }
        var minute by remember { mutableStateOf(draft.time.minute.toString()) }
        Column(modifier = Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
            OutlinedTextField(value = label.value, onValueChange = { label.value = it }, label = { Text(stringResource(R.string.module_profile_date_time_alarm_label)) })
            OutlinedTextField(value = hour, onValueChange = { hour = it }, label = { Text(stringResource(R.string.module_profile_date_time_alarm_hour)) })
            OutlinedTextField(value = minute, onValueChange = { minute = it }, label = { Text(stringResource(R.string.module_profile_date_time_alarm_minute)) })
            // One checkbox row for each WeekDay, in declaration order.
            WeekDay.values().forEach { day ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Ticking appends the day and unticking removes it. Each assignment builds a
                    // new list, so the state change is noticed.
                    Checkbox(
                        checked = day in days.value,
                        onCheckedChange = { checked -> days.value = if (checked) days.value + day else days.value - day },
                    )
                    // DayOfWeek.valueOf needs each WeekDay name to match a DayOfWeek constant
                    // name, or it throws. The label is the full day name in the device's locale.
                    Text(DayOfWeek.valueOf(day.name).getDisplayName(TextStyle.FULL, Locale.getDefault()))
                }
            }
            // The values are read when the button is clicked, so the latest edits are the ones
            // saved.
            Button(onClick = { save(label.value, hour, minute, days.value) }) { Text(stringResource(R.string.module_profile_date_time_alarm_save)) }
        }
    }

    /** A time out of range is not saved; the screen stays for the user to mend it. */
    private fun save(label: String, hour: String, minute: String, days: List<WeekDay>) {
        // Trims the text, parses it and accepts 0 to 23. " 7 " gives 7, while "24" or "x" returns
        // without saving.
        val h = hour.trim().toIntOrNull()?.takeIf { it in 0..23 } ?: return
        // The same check for minutes with 0 to 59, so "60" stops here.
        val m = minute.trim().toIntOrNull()?.takeIf { it in 0..59 } ?: return
        // The days go out in WeekDay's declaration order, each at most once, whatever order they
        // were ticked in.
        ThanosManager.from(this).profileManager.addAlarmEngine(Alarm(label, h, m, WeekDay.values().filter { it in days }))
        finish()
    }
}
