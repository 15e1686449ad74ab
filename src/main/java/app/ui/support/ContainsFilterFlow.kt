/*
 * For each set it receives, collects the filters that match at least one element of that set,
 * checked with StringExtensions.contains(filter, element, true), and passes them to the downstream
 * collector.
 */
package app.ui.support


import kotlinx.coroutines.flow.FlowCollector
class ContainsFilterFlow(
    val downstream: FlowCollector<Set<String>>,
    val filters: Array<out String>
) : FlowCollector<Set<String>> {
    override suspend fun emit(value: Set<String>) {
        val containsFiltersFlow = SetBuilder<String>()
        filters.forEach { filter ->
            value.forEach {
                if (StringExtensions.contains(filter, it, true)) {
                    containsFiltersFlow.add(filter)
                }
            }
        }
        val containsFilters = containsFiltersFlow.build()
        // A set that no filter matches is dropped instead of being sent on as an empty set.
        val filtersToEmit = containsFilters.takeIf { it.isNotEmpty() }
        filtersToEmit?.let { downstream.emit(it) }
    }
}
