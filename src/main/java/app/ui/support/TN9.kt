package app.ui.support

import androidx.compose.runtime.MutableState as MutableValue

/** Recomputes the preview from the current formula. */
fun updatePreview(previewState: MutableValue<String?>, formulaState: MutableValue<String>) {
    // Overwrites the previous preview; call after each formula change to keep both in step.
    previewState.value = ScheduleActions.replaceDatePlaceholders(formulaState.value)
}
