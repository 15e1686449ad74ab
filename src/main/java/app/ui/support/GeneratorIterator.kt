/*
 * Iterates in one of two modes, chosen by the constructor and recorded in kind. In sequence mode
 * each value comes from the previous one, and a null ends the sequence. In set mode the map links
 * each element to an entry whose next field gives the following element. Every method branches on
 * kind.
 */
package app.ui.support

import java.util.ConcurrentModificationException

class GeneratorIterator : Iterator<Any?> {
    @JvmField
    val kind: Int

    @JvmField
    var nextItem: Any? = null

    @JvmField
    val source: Any?

    // Sequence mode: -2 not started, -1 next value pending, 0 exhausted, 1 value ready.
    // Linked-set mode: number of elements already returned.
    @JvmField
    var state: Int = 0

    constructor(first: Any?, map: Map<*, *>) {
        kind = 1
        nextItem = first
        source = map
    }

    /**
     * Starting at -2 makes the first hasNext or next call take the producer's value.
     */
    constructor(generator: SequenceGenerator) {
        kind = 0
        source = generator
        state = -2
    }

    /**
     * Sequence mode only: state -2 takes the producer's value, and any other state applies the
     * transform to the last value. A null result sets state 0, which means exhausted.
     */
    fun computeNext() {
        val current = state
        val generator = source as SequenceGenerator
        val value: Any?
        if (current == -2) {
            value = (generator.initialValue as ValueProducer).produce()
        } else {
            val transform = generator.nextValue as ValueTransform
            value = transform.apply(nextItem!!)
        }
        nextItem = value
        state = if (value == null) 0 else 1
    }

    @Override
    override fun hasNext(): Boolean {
        // In set mode state counts the elements returned so far, so 3 elements give true for
        // counts 0 to 2.
        when (kind) {
            0 -> {
                if (state < 0) {
                    computeNext()
                }
                return state == 1
            }
            else -> return state < (source as Map<*, *>).size
        }
    }

    @Override
    override fun next(): Any? {
        when (kind) {
            0 -> {
                if (state < 0) {
                    computeNext()
                }
                if (state == 0) {
                    throw NoSuchElementException()
                }
                val result = nextItem
                // Resetting to -1 delays the transform until the next hasNext or next call.
                state = -1
                return result
            }
            else -> {
                if (!hasNext()) {
                    throw NoSuchElementException()
                }
                val current = nextItem
                // The count rises before the lookup. A current element missing from the map throws
                // ConcurrentModificationException.
                state++
                val element = (source as Map<Any?, *>)[current]
                    ?: throw ConcurrentModificationException("Hash code of an element (" + current
                            + ") has changed after it was added to the persistent set.")
                // The map entry's next link becomes the element that the following call returns.
                nextItem = (element as LinkedElement).next
                return current
            }
        }
    }
}
