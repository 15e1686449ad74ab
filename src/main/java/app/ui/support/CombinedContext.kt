/*
 * A persistent linked list of coroutine context elements, where each node holds one element and a
 * left context, so lookups, removals and folds work from the newest element towards the innermost
 * context. Lookups loop over the nodes, fold recurses so the left side is visited first, and
 * minusKey rebuilds only the nodes it has to. Serialization replaces the node with a flat element
 * array and refuses direct reads.
 */
package app.ui.support

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {
    // Walks left through the nested contexts until the key is found
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The innermost left is not combined, so its own lookup ends the search and
                // returns null when the key is absent.
                return next[key]
            }
        }
    }

    // Slow path O(n) to fold all the elements
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // When this node holds the key, dropping it leaves exactly the left side.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning this when nothing was removed keeps identity and avoids a new node.
            newLeft === left -> this
            // A single remaining element is returned on its own instead of being wrapped with an
            // empty context.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    // The identity equality is checked first, and we traverse the whole combined context only if
    // the size matches
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.contains(this)

    private fun contains(element: CoroutineContext.Element): Boolean = get(element.key) == element

    /**
     * Checks each element of the other chain, newest first, for an equal element under the same
     * key here.
     */
    private tailrec fun contains(contextOnTheLeft: CombinedContext): Boolean {
        if (!contains(contextOnTheLeft.element)) return false
        val next = contextOnTheLeft.left
        if (next is CombinedContext) return contains(next)
        // The innermost left is cast to an element, so this assumes the chain ends in one.
        return contains(next as CoroutineContext.Element)
    }

    fun size(): Int {
        var cur = this
        // Starts at 2 for the innermost node's element plus its non-combined left; two nested
        // nodes give 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"

    /**
     * fold visits the innermost element first, so the array runs from oldest to newest.
     */
    private fun writeReplace(): Any {
        val n = size()
        val elements = arrayOfNulls<CoroutineContext>(n)
        var index = 0
        fold(Unit) { _, element ->
            elements[index++] = element
        }
        check(index == n)
        @Suppress("UNCHECKED_CAST")
        return Serialized(elements as Array<CoroutineContext>)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun readObject(stream: ObjectInputStream): Unit =
        throw InvalidObjectException("Deserialization is supported via proxy only")
}
