/*
 * A one-argument function object that passes each call, with the current value of a captured
 * MutableState, to a captured two-argument callback.
 */
package app.ui.support

import androidx.compose.runtime.MutableState

/**
 * The app row switch's change handler (ComposeLambda2 kind 2, built as
 * ComposeRunnerLambda(2, onChecked, itemState)): it passes the row's current model (read from the
 * state holder at change time) and the new checked flag to the captured two-argument callback,
 * which is the ComposeLambda2 kind 3 selection handler (AppItemRenderer builds both). Kind 2 is the
 * only kind built.
 */
class ComposeRunnerLambda(
    private val kind: Int,
    private val onChecked: (Any?, Any?) -> Any?,
    private val itemState: MutableState<Any?>,
) : (Any?) -> kotlin.Unit {
    override fun invoke(checked: Any?) {
        // itemState.value is read at call time, so the model last set on the holder is the one
        // passed; the callback's return value is dropped.
        onChecked(itemState.value, checked)
    }
}
