/*
 * Coroutine body that calls measure on the owner's page source with the stored index.
 */
package app.ui.support


import kotlin.Unit
import kotlinx.coroutines.CoroutineScope as CoroutineScope2
class ScrollToItemJob(private val owner: ScrollSemanticsNode, private val index: Int) : suspend (CoroutineScope2) -> Unit {
    override suspend fun invoke(scope: CoroutineScope2) {
        owner.pageSource.measure(index)
    }
}
