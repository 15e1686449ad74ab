/*
 * Suspending callable that returns the result of owner's reloadState.
 */
package app.ui.support

class ReloadStateLambda(
    private val owner: CoroutineOwner
) {
    suspend operator fun invoke(): Any? = owner.reloadState()
}
