/*
 * Resets the left owner's holder with null and returns right unchanged.
 */
package app.ui.support

internal class SwapStateCoroutine {

    suspend fun swap(
        left: OwnerHost,
        right: OwnerHost
    ): OwnerHost {
        left.owner.holder.reset(null)
        return right
    }
}
