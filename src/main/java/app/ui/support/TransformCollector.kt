package app.ui.support


import kotlinx.coroutines.flow.FlowCollector
class TransformCollector(
    private val state: ObjectRef,
    private val transform: ComposableContent,
    private val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // While state still holds the AppLogger.noValue sentinel, the first value passes through
        // untransformed.
        state.element = if (state.element === AppLogger.noValue) value else transform(state.element, value)
        downstream.emit(state.element)
    }
}
