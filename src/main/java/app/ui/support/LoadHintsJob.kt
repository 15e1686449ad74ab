/*
 * Emits hint entries for one load type into a collector. If the cache already reports LOADED, it
 * emits an empty static flow; otherwise it marks the type REQUESTED and emits from the resolved
 * state holder.
 */
package app.ui.support

internal class LoadHintsJob(
    private val stateRepository: StateRepository,
    private val loadType: LoadType,
) {
    suspend fun execute(collector: FlowCollector, value: Number) {
        val count = value.toInt()
        val direct = stateRepository.stateHolder.withState {
            // get cache status
            val cache = this@withState.cache
            if (cache.getByLoadType(loadType) == CacheStatus.LOADED) {
                UiHelpers.staticFlow(emptyArray<HintEntry>())
            } else {
                cache.getByLoadType(loadType)
                cache.setByLoadType(loadType, CacheStatus.REQUESTED)
                // Returning null sends control to the ?: branch, which builds the flow outside
                // withState.
                null
            }
        } ?: run {
            val holder = stateRepository.classResolver.getStateHolder(loadType)
            // The second argument is 0 when count is 0 and 1 otherwise; for example, count 5
            // passes 1 and then limit(5).
            UiHelpers.dropFlow(holder, if (count == 0) 0 else 1).limit(count)
        }
        UiHelpers.emitTo(collector, direct)
    }
}
