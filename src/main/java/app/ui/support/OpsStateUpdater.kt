package app.ui.support

/**
 * Selects the op [code] in the view model's state together with its display label, then reloads.
 */
fun opsStateUpdate(viewModel: VmModel, code: Int) {
    val state = viewModel.state
    val value = state.value
    val opName = viewModel.opsManager.opToName(code)
    // The label is built from the new code, then reload sees the updated state.
    state.value = value.copy(op = code, opLabel = opDisplayName(viewModel.context, code, opName))
    viewModel.reload()
}
