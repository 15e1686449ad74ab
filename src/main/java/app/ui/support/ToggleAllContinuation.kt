/*
 * Calls state with true for every model, in list order.
 */
package app.ui.support

fun toggleAll(
    models: List<AppUiModel>,
    state: kotlin.jvm.functions.Function2<AppUiModel, Boolean, Any?>
) {
    models.forEach { state.invoke(it, true) }
}
