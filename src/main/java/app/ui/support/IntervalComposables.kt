package app.ui.support

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import github.daldetor.thanos.android.module.profile.engine.NewRegularIntervalActivity
import github.tornaco.thanos.android.module.profile.engine.NewRegularIntervalResult
import kotlin.Unit

/*
 * The parts of the new-regular-interval screen (NewRegularIntervalActivity): the interval being
 * edited, the title, the icons of the step buttons, the body (hour, minute and second counters)
 * and the save button, which hands the interval back to the screen that opened this one.
 * ComposeLambda2 kind 27 is the R8-merged copy of the save button (off the build).
 */

@Suppress("UNCHECKED_CAST")
private fun composable(body: @Composable () -> Unit): (Composer, Int) -> Unit = body as (Composer, Int) -> Unit

/**
 * The interval being edited, as the screen's fields read it: the hours (0 to 999), the
 * minutes (15 to 59, so it starts at 15) and the seconds (0 to 59).
 */
class IntervalFields {
    @JvmField
    val hours: MutableState<Int> = mutableStateOf(0)

    @JvmField
    val seconds: MutableState<Int> = mutableStateOf(0)

    @JvmField
    val minutes: MutableState<Int> = mutableStateOf(15)

    /** The interval in milliseconds. */
    fun intervalMillis(): Long = ((hours.value * 60L + minutes.value) * 60L + seconds.value) * 1000L
}

/** The screen's title, its (empty) top bar actions and the icons of timeField's step buttons. */
object IntervalComposables {
    @JvmField
    val title: (Composer, Int) -> Unit = composable { Text("Regular interval") }

    @JvmField
    val actions: (RowScope, Composer, Int) -> Unit = { _, _, _ -> }

    @JvmField
    val decreaseIcon: (Composer, Int) -> Unit = composable { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null) }

    @JvmField
    val increaseIcon: (Composer, Int) -> Unit = composable { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) }
}

/** The body inside the scaffold's padding: the hour, minute and second counters, centred. */
class IntervalBodyContent(
    private val activity: NewRegularIntervalActivity,
    private val fields: IntervalFields,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize().padding(padding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                activity.hourField(fields, currentComposer, 0)
                activity.minuteField(fields, currentComposer, 0)
                activity.secondField(fields, currentComposer, 0)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}

/**
 * The save button: returns the interval to the caller as a NewRegularIntervalResult (extra
 * "result"; its tag is the interval as written, e.g. "1h15m0s") and closes the screen.
 */
class IntervalFabContent(
    private val fields: IntervalFields,
    private val activity: NewRegularIntervalActivity,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = {
            ExtendedFloatingActionButton(
                onClick = { save() },
                icon = { Icon(Icons.Filled.Check, contentDescription = null) },
                text = { Text("Save") },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    private fun save() {
        val tag = "${fields.hours.value}h${fields.minutes.value}m${fields.seconds.value}s"
        val result = NewRegularIntervalResult(fields.intervalMillis(), tag)
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("result", result))
        activity.finish()
    }
}
