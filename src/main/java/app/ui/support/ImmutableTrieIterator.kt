/*
 * Walks a trie of nested 32-slot arrays and keeps in buffers the path of nodes from the root (slot
 * 0) down to the leaf (slot size - 1) that holds index. next and previous move index by one. When
 * a step crosses a leaf boundary, ascend refills only the levels whose child changed, using
 * fillStack. At the end position the path stays on the last element, so previous can read it
 * without walking the trie again.
 */
package app.ui.support

import java.util.NoSuchElementException

class ImmutableTrieIterator(root: Array<Any?>, index: Int, maxSize: Int, var size: Int) :
    TrieIteratorBase(index, maxSize) {

    var buffers: Array<Any?> = arrayOfNulls(size)
    var atEnd: Boolean = index == maxSize

    init {
        buffers[0] = root
        // At the end there is no element at index, so the path is built for index - 1, the last
        // element.
        fillStack(index - if (atEnd) 1 else 0, 1)
    }

    fun current(): Any? {
        return (buffers[size - 1] as Array<Any?>)[index and 0x1f]
    }

    fun fillStack(i: Int, s: Int) {
        var slot = s
        var shift = 5 * (size - slot)
        while (slot < size) {
            // Each level picks its child by indexSegment of i, and the shift drops by 5 per level;
            // the element inside the leaf is taken from the low 5 bits in current.
            buffers[slot] = (buffers[slot - 1] as Array<Any?>)[indexSegment(i, shift)]
            shift -= 5
            slot++
        }
    }

    fun ascend(xor: Int) {
        var shift = 0
        // Trailing segments equal to xor (0 after a forward step, 31 after a backward one) mark
        // levels that wrapped. For example, going from 31 to 32 in a two-level trie leaves shift
        // at 5, so slot 0 is kept and only buffers[1] is fetched again.
        while (indexSegment(index, shift) == xor) shift += 5
        if (shift > 0) {
            val slot = size - 1 - shift / 5
            fillStack(index, slot + 1)
        }
    }

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val result = current()
        index += 1
        if (index == maxSize) {
            atEnd = true
        } else {
            ascend(0)
        }
        return result
    }

    override fun previous(): Any? {
        if (!hasPrevious()) throw NoSuchElementException()
        index -= 1
        return if (atEnd) {
            atEnd = false
            current()
        } else {
            ascend(31)
            current()
        }
    }
}
