/*
 * Serves as a traversal visitor that adds each visited node's subscription to a shared list, which
 * it creates on the first visit.
 */
package app.ui.support

import kotlin.jvm.internal.Ref

class NestedStateCollector(
    private val collected: Ref.ObjectRef<MutableList<SubscriptionFactory>?>,
) : (NestedScrollNodeLike) -> TraversalResult {

    override fun invoke(node: NestedScrollNodeLike): TraversalResult {
        val prefetch = (node as PrefetchStateNode).subscription
        val list = collected.element ?: mutableListOf<SubscriptionFactory>().also {
            collected.element = it
        }
        list.add(prefetch)
        // Nodes below this one are not visited, but the traversal still continues to its siblings.
        return TraversalResult.SkipSubtreeAndContinueTraversal
    }
}
