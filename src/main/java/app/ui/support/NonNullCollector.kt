package app.ui.support

/** Forwards the first non-null entry of each received list, if any. */
class NonNullCollector(
    private val downstream: FlowCollector,
    private val source: ListSource
) : FlowCollector {
    override suspend fun emit(value: Any?) {
        val match = ((value as LayoutInfoListener).value as Iterable<ListItem?>)
            .firstOrNull { it != null } as? ListItem;
        // Empty or all-null lists emit nothing, so downstream may get fewer values.
        if (match != null) {
            downstream.emit(match);
        }
    }
}
