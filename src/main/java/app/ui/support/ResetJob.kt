/*
 * Returns the owner to rest: expanded offset and offset set to zero, and unpinned.
 */
package app.ui.support


import kotlin.Unit
class ResetJob(private val owner: OwnerScreenModel) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        owner.expandedOffset.update(IntOffsetFactory(0L))
        owner.setOffset(0L)
        owner.setPinned(false)
    }
}
