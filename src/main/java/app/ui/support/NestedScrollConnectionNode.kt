/*
 * Modifier node that shares each scroll and fling between its own connection and the nearest
 * attached ancestor of the same kind. Pre-events ask the parent first and offer this connection
 * only what is left. Post-events let this connection consume first, then pass the running total
 * and the remainder upward. On attach the dispatcher is bound to this node and its coroutine
 * scope. On detach the dispatcher is pointed at the parent, so events still reach it.
 */
package app.ui.support

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.findNearestAncestor
import androidx.compose.ui.node.traverseAncestors
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class NestedScrollConnectionNode(
    connection: NestedScrollConnection,
    dispatcher: NestedScrollDispatcher?,
) : Modifier.Node(), TraversableNode, NestedScrollConnection {
    var connection: NestedScrollConnection = connection
    /**
     * A fresh dispatcher is created when none is passed, so this field is never null.
     */
    var dispatcher: NestedScrollDispatcher = if (dispatcher != null) dispatcher else NestedScrollDispatcher()

    val traceName: String = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    override val traverseKey: Any
        get() = traceName

    // Parent found on the last detach.
    var parentNode: NestedScrollConnectionNode? = null

    /**
     * Recurses to the topmost attached ancestor and returns its dispatcher's scope, throwing
     * IllegalStateException if that dispatcher has no scope yet.
     */
    fun nestedCoroutineScope(): CoroutineScope {
        val parent = if (isAttached) findNearestAncestor() else null
        if (parent != null) {
            return parent.nestedCoroutineScope()
        }
        return dispatcher.coroutineScope
            ?: error(
                /* message = */ "in order to access nested coroutine scope you need to " +
                    "attach dispatcher to the `Modifier.nestedScroll` first."
            )
    }

    override fun onAttach() {
        dispatcher.ownerNode = this
        // Attached again, so the parent cached on the previous detach no longer applies.
        dispatcher.modifierLocalConnection = null
        parentNode = null
        dispatcher.scopeProvider = NestedScopeProvider(this)
        dispatcher.coroutineScope = coroutineScope
    }

    override fun onDetach() {
        val ancestorRef = Ref.ObjectRef<TraversableNode>()
        // The parent is looked up while ancestors are still reachable, so post-flings that arrive
        // after detaching can still reach it.
        traverseAncestors(AncestorFinder(ancestorRef))
        val parent = ancestorRef.element as NestedScrollConnectionNode?
        parentNode = parent
        dispatcher.modifierLocalConnection = parent
        // Ownership is cleared only if no other node has taken this dispatcher in the meantime.
        if (dispatcher.ownerNode === this) {
            dispatcher.ownerNode = null
        }
    }

    override fun onPreScroll(source: Int, available: Long): Long {
        val parent = if (isAttached) findNearestAncestor() else null
        val parentPreConsumed = if (parent != null) parent.onPreScroll(source, available) else 0L
        // For example, with available (0,10) and the parent pre-consuming (0,4), this connection
        // is offered (0,6); if it takes (0,2), the node reports (0,6).
        val selfPreConsumed = connection.onPreScroll(source, ComposeUtils.minus(available, parentPreConsumed))
        return ComposeUtils.plus(parentPreConsumed, selfPreConsumed)
    }

    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        val selfConsumed = connection.onPostScroll(source, consumed, available)
        val parent = if (isAttached) findNearestAncestor() else null
        val parentConsumed = if (parent != null) {
            parent.onPostScroll(
                source, ComposeUtils.plus(consumed, selfConsumed), ComposeUtils.minus(available, selfConsumed)
            )
        } else {
            0L
        }
        return ComposeUtils.plus(selfConsumed, parentConsumed)
    }

    override suspend fun onPreFling(available: Long): VelocityValue {
        val parent = if (isAttached) findNearestAncestor() else null

        val parentPreConsumed = if (parent != null) parent.onPreFling(available).packedValue else 0L

        val selfPreConsumed = connection.onPreFling(VelocityValue.minus(available, parentPreConsumed)).packedValue
        return VelocityValue(VelocityValue.plus(parentPreConsumed, selfPreConsumed))
    }

    override suspend fun onPostFling(consumed: Long, available: Long): VelocityValue {
        val selfPostConsumed = connection.onPostFling(consumed, available).packedValue

        // once detached, the parent found on the last detach is used
        val parent = if (isAttached) findNearestAncestor() else parentNode
        val parentPostConsumed = if (parent != null) {
            parent.onPostFling(
                /* consumed = */ VelocityValue.plus(consumed, selfPostConsumed),
                /* available = */ VelocityValue.minus(available, selfPostConsumed),
            ).packedValue
        } else {
            0L
        }

        return VelocityValue(VelocityValue.plus(selfPostConsumed, parentPostConsumed))
    }
}
