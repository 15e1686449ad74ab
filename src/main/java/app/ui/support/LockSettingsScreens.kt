/*
 * Compose screens for the lock's time formula, PIN, pattern and white list, each drawn inside
 * AppBarScaffold. The time screen keeps the formula in local state and hands it to ActionRunner on
 * OK. The PIN and pattern screens share SecretSettings, which calls back only once two entries
 * agree; the caller then stores the secret in the ActivityStackSupervisor and finishes. The
 * white-list screen shows WCVViewModel's state and asks it to set up again after each add. Local
 * state uses remember, so it is lost when the activity is recreated.
 */
package app.ui.support

import android.content.ComponentName
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import github.tornaco.android.thanos.R
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.practice.honeycomb.locker.ui.setup.WCV
import github.tornaco.practice.honeycomb.locker.ui.setup.WCVViewModel
import github.tornaco.practice.honeycomb.locker.ui.setup.WhiteListComponentViewerActivity
import github.tornaco.practice.honeycomb.locker.ui.verify.PatternSettingsActivity
import github.tornaco.practice.honeycomb.locker.ui.verify.PinSettingsActivity
import github.tornaco.practice.honeycomb.locker.ui.verify.TimeSettingsActivity
import kotlin.Unit

/**
 * The time method's settings (LockSettingsClickListener opens it): the lock time formula with a
 * preview of what it asks for now (updatePreview); saving goes through ActionRunner's branch 5,
 * which refuses a formula with seconds and closes the screen once the supervisor holds it.
 */
@Composable
fun TimeSettingsScreen(activity: TimeSettingsActivity) {
    val context = LocalContext.current
    // remember keeps one manager for the screen instead of calling ThanosManager.from on every
    // recomposition.
    val manager = remember { ThanosManager.from(context) }
    // The formula is read from the supervisor once; a null formula shows as an empty field, and
    // later supervisor changes do not reach the field.
    val formula = remember { mutableStateOf(manager.activityStackSupervisor.lockTimeFormula ?: "") }
    // Null until the first edit, so the preview line starts empty.
    val preview = remember { mutableStateOf<String?>(null) }
    AppBarScaffold(
        title = { Text(stringResource(R.string.module_locker_title_verify_custom_time_settings)) },
        actions = {},
        onBackPressed = { activity.finish() },
    ) {
        Column(Modifier.padding(16.dp)) {
            // Every keystroke stores the text and recomputes the preview at once, so the preview
            // follows the field.
            OutlinedTextField(
                value = formula.value,
                onValueChange = {
                    formula.value = it
                    updatePreview(preview, formula)
                },
                singleLine = true,
                label = { Text(stringResource(R.string.module_locker_title_verify_custom_time)) },
                modifier = Modifier.fillMaxWidth(),
            )
            Text(preview.value ?: "", style = MaterialTheme.typography.bodyLarge, modifier = Modifier.padding(vertical = 8.dp))
            // ActionRunner gets the state holder, not its text, so it reads the formula as it
            // stands when OK is pressed.
            Button(onClick = { ActionRunner(formula, context, manager, activity).invoke() }) {
                Text(stringResource(android.R.string.ok))
            }
        }
    }
}

/**
 * The PIN method's settings: the PIN is entered, then confirmed; a confirmation that differs
 * starts over with the mismatch message, a matching one is handed to the supervisor and the
 * screen closes (back closes it through ActionFunction2 kind 25).
 */
@Composable
fun PinSettingsScreen(activity: PinSettingsActivity) {
    val context = LocalContext.current
    val manager = remember { ThanosManager.from(context) }
    // The keyboard type only picks the keypad; SecretSettings compares entries as plain strings.
    SecretSettings(
        title = stringResource(R.string.module_locker_title_verify_custom_pin_settings),
        keyboardType = KeyboardType.NumberPassword,
        onBack = { ActionFunction2(activity, 25).invoke() },
        onConfirmed = {
            manager.activityStackSupervisor.setLockPin(it)
            activity.finish()
        },
    )
}

/**
 * The pattern method's settings. No pattern view stands in this tree, so the pattern is entered as
 * text, as on the verify screen: entered, confirmed, then handed to the supervisor (back closes it
 * through ActionFunction2 kind 23).
 */
@Composable
fun PatternSettingsScreen(activity: PatternSettingsActivity) {
    val context = LocalContext.current
    val manager = remember { ThanosManager.from(context) }
    // The same two-step flow as the PIN screen, differing only in title, keyboard, back kind and
    // supervisor setter.
    SecretSettings(
        title = stringResource(R.string.module_locker_title_verify_custom_pattern_settings),
        keyboardType = KeyboardType.Password,
        onBack = { ActionFunction2(activity, 23).invoke() },
        onConfirmed = {
            manager.activityStackSupervisor.setLockPattern(it)
            activity.finish()
        },
    )
}

/**
 * The white-list viewer: the components the supervisor lets start without verification
 * (WCVViewModel loads them once), each as its package and class. A component typed as
 * package/class is added to the list (ContextCallback kind 1), which then loads again.
 */
@Composable
fun WhiteListComponentScreen(activity: WhiteListComponentViewerActivity) {
    val context = LocalContext.current
    // The factory runs only when this owner has no WCVViewModel yet. It hands the view model the
    // application context, so the view model, which outlives recompositions, holds no activity.
    val viewModel: WCVViewModel = viewModel { WCVViewModel(context.applicationContext) }
    // Every new state the view model publishes recomposes the list.
    val state = viewModel.liveState.collectAsState()
    // Keyed on the view model, the effect reads lazyState.value once per view model rather than on
    // every recomposition; the value itself is discarded.
    LaunchedEffect(viewModel) {
        viewModel.lazyState.value
    }
    AppBarScaffold(
        title = { Text(stringResource(R.string.module_locker_title_white_list_components)) },
        actions = {},
        onBackPressed = { activity.finish() },
    ) {
        var input by remember { mutableStateOf("") }
        LazyColumn {
            item {
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    OutlinedTextField(
                        value = input,
                        onValueChange = { input = it },
                        singleLine = true,
                        label = { Text(stringResource(R.string.module_locker_white_list_component_hint)) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                    Button(onClick = {
                        // Malformed input names no component and adds nothing.
                        ComponentName.unflattenFromString(input.trim())?.let {
                            // The input is trimmed first, and unflattenFromString expands a
                            // leading dot, so "com.example/.Main" adds class com.example.Main in
                            // package com.example.
                            ContextCallback(context, 1).invoke(it)
                            input = ""
                            // The field is cleared before the reload, so a second tap finds no
                            // component and nothing is added twice.
                            viewModel.requestSetup()
                        }
                    }) { Text(stringResource(R.string.module_locker_white_list_add)) }
                }
            }
            // Only the WCV elements of the component list are shown; elements of any other type
            // are skipped.
            items(state.value.components.filterIsInstance<WCV>()) {
                Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
                    Text(it.component.className, style = MaterialTheme.typography.bodyLarge)
                    Text(it.component.packageName, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}

/** Input, then confirm: only a confirmation equal to the input reaches onConfirmed. */
@Composable
private fun SecretSettings(
    title: String,
    keyboardType: KeyboardType,
    onBack: () -> Unit,
    onConfirmed: (String) -> Unit,
) {
    // The field's text, emptied on every OK press whatever the outcome.
    var entry by remember { mutableStateOf("") }
    // The first accepted entry, or null while the next entry counts as a first one.
    var first by remember { mutableStateOf<String?>(null) }
    // Set by a failed confirmation and cleared only by the next first entry, so the error stays
    // visible while the user types again.
    var mismatch by remember { mutableStateOf(false) }
    AppBarScaffold(
        title = { Text(title) },
        actions = {},
        onBackPressed = { onBack() },
    ) {
        Column(Modifier.padding(16.dp)) {
            // The mask applies to both screens, whatever the keyboard type.
            OutlinedTextField(
                value = entry,
                onValueChange = { entry = it },
                singleLine = true,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
                modifier = Modifier.fillMaxWidth(),
            )
            if (mismatch) {
                // The PIN mismatch message is shown on the pattern screen too.
                Text(
                    stringResource(R.string.module_locker_verify_error_pin_mismatch),
                    color = MaterialTheme.colorScheme.error,
                    modifier = Modifier.padding(vertical = 8.dp),
                )
            }
            // The entry is read and the field emptied before deciding, so each press uses exactly
            // one entry.
            Button(onClick = {
                val input = entry
                entry = ""
                when {
                    // An empty press neither starts a pair nor counts as a mismatch.
                    input.isEmpty() -> Unit
                    first == null -> {
                        first = input
                        mismatch = false
                    }
                    // For example, "1234" then "1234" reaches onConfirmed, while "1234" then
                    // "4321" clears first and shows the mismatch, and the next entry starts a new
                    // pair. first is not reset after a success; both callers finish the activity
                    // at that point.
                    first == input -> onConfirmed(input)
                    else -> {
                        first = null
                        mismatch = true
                    }
                }
            }) {
                Text(stringResource(android.R.string.ok))
            }
        }
    }
}
