/*
 * Wraps a suspending call to SyncOwner.sync for one owner.
 */
package app.ui.support

internal class SyncLambda(
    private val owner: SyncOwner,
) {
    suspend fun invoke() {
        SyncOwner.sync(owner)
    }
}
