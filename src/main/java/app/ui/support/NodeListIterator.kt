/*
 * Implements one mutable list iterator over four backing kinds chosen by the constructor: a
 * read-only NodeChain2 window, an ArrayNodeList slice, a NodeMutableList and an ObjectArrayList.
 * Each operation switches on kind, casts source and applies that kind's cursor rules. The three
 * mutable kinds store the list's modification count, compare it before each access and throw
 * ConcurrentModificationException on a mismatch, re-reading it after their own structural changes.
 * For those kinds lastReturned starts at -1 and is reset to -1 after add or remove, so remove and
 * set must follow next or previous.
 */
package app.ui.support

import java.util.ConcurrentModificationException

class NodeListIterator : MutableListIterator<Any?>, Marker5 {
    /**
     * The backing collection; its real type matches kind and is cast at each use.
     */
    val source: Any
    /**
     * One of the KIND_ constants, assigned only in the constructors, and it selects every when
     * branch.
     */
    var kind: Int
    /**
     * For most kinds this is the index next() reads; for KIND_MUTABLE_LIST it is one less, the
     * index previous() reads.
     */
    var cursor: Int
    /**
     * Index that remove and set act on, or -1 when they are not allowed; for KIND_NODE_CHAIN it
     * instead holds the window's origin, which nextIndex and previousIndex subtract.
     */
    var lastReturned: Int
    /**
     * Modification count captured at construction and after the iterator's own changes.
     */
    var expectedModCount: Int

    /**
     * Iterates the whole chain with origin 0 and bound chain.nodes.size, starting at 0 instead of
     * index when bit 1 of flags is set; e.g. flags 1 and index 5 give cursor 0.
     */
    constructor(chain: NodeChain2<*>, index: Int, flags: Int) : this(
        chain,
        if (flags and 1 != 0) 0 else index,
        0,
        chain.nodes.size
    )

    constructor(list: ObjectArrayList<Any?>, index: Int) {
        this.kind = KIND_OBJECT_ARRAY_LIST
        this.source = list
        this.cursor = index
        this.lastReturned = -1
        expectedModCount = ObjectArrayList.modCount(list)
    }

    /**
     * Read-only window over the chain's nodes from origin lastReturned up to bound
     * expectedModCount, starting at index.
     */
    constructor(chain: NodeChain2<*>, index: Int, lastReturned: Int, expectedModCount: Int) {
        this.kind = KIND_NODE_CHAIN
        source = chain
        this.cursor = index
        this.lastReturned = lastReturned
        this.expectedModCount = expectedModCount
    }

    constructor(list: NodeMutableList, index: Int) {
        this.kind = KIND_MUTABLE_LIST
        this.source = list
        // Stores index - 1, so for index 0 cursor is -1 and the first next() reads element 0.
        this.cursor = index - 1
        this.lastReturned = -1
        expectedModCount = list.modCount()
    }

    constructor(list: ArrayNodeList<*>, index: Int) {
        this.kind = KIND_ARRAY_NODE_LIST
        this.source = list
        // The cursor is relative to the slice; reads add ArrayNodeList.offset to reach the shared
        // elements array.
        this.cursor = index
        this.lastReturned = -1
        expectedModCount = ArrayNodeList.modCount(list)
    }

    fun checkObjectArrayListModCount() {
        @Suppress("UNCHECKED_CAST")
        if (ObjectArrayList.modCount(source as ObjectArrayList<Any>) != expectedModCount) {
            throw ConcurrentModificationException()
        }
    }

    fun checkArrayNodeListModCount() {
        // The slice is checked against the modification count of its backing ObjectArrayList.
        if (ObjectArrayList.modCount(ArrayNodeList.backing(source as ArrayNodeList<*>)) != expectedModCount) {
            throw ConcurrentModificationException()
        }
    }

    fun checkMutableListModCount() {
        if ((source as NodeMutableList).modCount() != expectedModCount) {
            throw ConcurrentModificationException()
        }
    }

    override fun add(element: Any?) {
        when (kind) {
            KIND_NODE_CHAIN -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            KIND_ARRAY_NODE_LIST -> {
                checkArrayNodeListModCount()
                // Inserts at cursor and steps past it, so next() returns the element that
                // followed; the count is re-read so this change does not trip the next check.
                val idx = cursor++
                val list = source as ArrayNodeList<Any>
                list.add(idx, element)
                lastReturned = -1
                expectedModCount = ArrayNodeList.modCount(list)
            }

            KIND_MUTABLE_LIST -> {
                checkMutableListModCount()
                // Inserts after the previous-element index; e.g. cursor -1 inserts at 0 and cursor
                // becomes 0, so previous() would return the new element.
                val insertAt = cursor + 1
                val list = source as NodeMutableList
                list.add(insertAt, element)
                lastReturned = -1
                cursor += 1
                expectedModCount = list.modCount()
            }

            else -> {
                checkObjectArrayListModCount()
                val idx = cursor++
                val list = source as ObjectArrayList<Any>
                list.add(idx, element)
                lastReturned = -1
                expectedModCount = ObjectArrayList.modCount(list)
            }
        }
    }

    override fun hasNext(): Boolean {
        return when (kind) {
            KIND_NODE_CHAIN -> cursor < expectedModCount   // bound stored in expectedModCount slot

            KIND_ARRAY_NODE_LIST -> cursor < ArrayNodeList.size(source as ArrayNodeList<*>)

            // Since cursor is one below the next index, e.g. size 3 and cursor 1, element 2 still
            // exists because 1 < 2.
            KIND_MUTABLE_LIST -> cursor < (source as NodeMutableList).size() - 1

            else -> cursor < ObjectArrayList.size(source as ObjectArrayList<Any>)
        }
    }

    override fun hasPrevious(): Boolean {
        return when (kind) {
            KIND_NODE_CHAIN -> cursor > lastReturned   // origin stored in lastReturned slot

            KIND_ARRAY_NODE_LIST -> cursor > 0

            // The cursor is itself the index previous() reads, so cursor 0 still has an element.
            KIND_MUTABLE_LIST -> cursor >= 0

            else -> cursor > 0
        }
    }

    override fun next(): Any? {
        when (kind) {
            KIND_NODE_CHAIN -> {
                // Reads at cursor then advances, with no mod-count check since this kind never
                // changes the chain.
                return (source as NodeChain2<Any>).nodes.at(cursor++)!!
            }

            KIND_ARRAY_NODE_LIST -> {
                checkArrayNodeListModCount()
                val index = cursor
                val list = source as ArrayNodeList<Any>
                if (index >= ArrayNodeList.size(list)) {
                    throw NoSuchElementException()
                }
                val li = cursor++
                lastReturned = li
                // E.g. offset 3 and cursor 1 read elements[4] and leave cursor at 2.
                return ArrayNodeList.elements(list)!![ArrayNodeList.offset(list) + li]
            }

            KIND_MUTABLE_LIST -> {
                checkMutableListModCount()
                // The read index cursor + 1 also becomes the new cursor; it is passed to
                // UiHelpers.checkIndex with the list size before reading.
                val i = cursor + 1
                lastReturned = i
                val list = source as NodeMutableList
                UiHelpers.checkIndex(i, list.size())
                val prev = list.get(i)
                cursor = i
                return prev
            }

            else -> {
                checkObjectArrayListModCount()
                val index = cursor
                val list = source as ObjectArrayList<Any>
                if (index >= ObjectArrayList.size(list)) {
                    throw NoSuchElementException()
                }
                lastReturned = cursor++
                return ObjectArrayList.elements(list)!![lastReturned]
            }
        }
    }

    override fun nextIndex(): Int {
        return when (kind) {
            // Positions are reported relative to the origin, e.g. origin 2 and cursor 5 give
            // nextIndex 3.
            KIND_NODE_CHAIN -> cursor - lastReturned

            KIND_ARRAY_NODE_LIST -> cursor

            KIND_MUTABLE_LIST -> cursor + 1

            else -> cursor
        }
    }

    override fun previous(): Any? {
        when (kind) {
            KIND_NODE_CHAIN -> {
                // Steps back first, then reads at the new cursor.
                return (source as NodeChain2<Any>).nodes.at(--cursor)!!
            }

            KIND_ARRAY_NODE_LIST -> {
                checkArrayNodeListModCount()
                val index = cursor
                if (index <= 0) {
                    throw NoSuchElementException()
                }
                // Cursor and lastReturned land on the same index, so a following next() returns
                // this element again.
                val i = index - 1
                cursor = i
                lastReturned = i
                val list = source as ArrayNodeList<Any>
                return ArrayNodeList.elements(list)!![ArrayNodeList.offset(list) + lastReturned]
            }

            KIND_MUTABLE_LIST -> {
                checkMutableListModCount()
                val index = cursor
                // Reads at cursor, then moves it down; e.g. cursor 2 returns element 2 and leaves
                // cursor 1.
                UiHelpers.checkIndex(index, (source as NodeMutableList).size())
                lastReturned = cursor
                val prev = (source as NodeMutableList).get(lastReturned)
                cursor -= 1
                return prev
            }

            else -> {
                checkObjectArrayListModCount()
                val index = cursor
                if (index <= 0) {
                    throw NoSuchElementException()
                }
                val i = index - 1
                cursor = i
                lastReturned = i
                val list = source as ObjectArrayList<Any>
                return ObjectArrayList.elements(list)!![lastReturned]
            }
        }
    }

    override fun previousIndex(): Int {
        return when (kind) {
            KIND_NODE_CHAIN -> cursor - lastReturned - 1

            KIND_ARRAY_NODE_LIST -> cursor - 1

            KIND_MUTABLE_LIST -> cursor

            else -> cursor - 1
        }
    }

    override fun remove() {
        when (kind) {
            KIND_NODE_CHAIN -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            KIND_ARRAY_NODE_LIST -> {
                checkArrayNodeListModCount()
                if (lastReturned == -1) {
                    throw IllegalStateException("Call next() or previous() before removing element from the iterator.")
                }
                val list = source as ArrayNodeList<Any>
                list.removeAt(lastReturned)
                // After next() lastReturned is cursor - 1 and after previous() it equals cursor,
                // so moving cursor to it fits both directions.
                cursor = lastReturned
                lastReturned = -1
                expectedModCount = ArrayNodeList.modCount(list)
            }

            KIND_MUTABLE_LIST -> {
                checkMutableListModCount()
                val removeAt = lastReturned
                if (removeAt < 0) {
                    throw IllegalStateException("Call next() or previous() before removing element from the iterator.")
                }
                val list = source as NodeMutableList
                list.remove(removeAt)
                // Cursor drops to the slot before the removed index, so next() reads the element
                // that shifted into removeAt.
                cursor = removeAt - 1
                lastReturned = -1
                expectedModCount = list.modCount()
            }

            else -> {
                checkObjectArrayListModCount()
                if (lastReturned == -1) {
                    throw IllegalStateException("Call next() or previous() before removing element from the iterator.")
                }
                val list = source as ObjectArrayList<Any>
                list.removeAt(lastReturned)
                cursor = lastReturned
                lastReturned = -1
                expectedModCount = ObjectArrayList.modCount(list)
            }
        }
    }

    override fun set(element: Any?) {
        when (kind) {
            KIND_NODE_CHAIN -> throw UnsupportedOperationException("Operation is not supported for read-only collection")
            KIND_ARRAY_NODE_LIST -> {
                checkArrayNodeListModCount()
                if (lastReturned == -1) {
                    throw IllegalStateException("Call next() or previous() before replacing element from the iterator.")
                }
                (source as ArrayNodeList<Any>).set(lastReturned, element)
            }

            KIND_MUTABLE_LIST -> {
                checkMutableListModCount()
                val i = lastReturned
                if (i < 0) {
                    throw IllegalStateException("Cannot call set before the first call to next() or previous() or immediately after a call to add() or remove()")
                }
                val list = source as NodeMutableList
                list.set(i, element)
                // The count is re-read here, unlike in the other kinds' set branches, so a count
                // change made by set does not trip the next check.
                expectedModCount = list.modCount()
            }

            else -> {
                checkObjectArrayListModCount()
                if (lastReturned == -1) {
                    throw IllegalStateException("Call next() or previous() before replacing element from the iterator.")
                }
                val list = source as ObjectArrayList<Any>
                list.set(lastReturned, element)
            }
        }
    }

    companion object {

        /**
         * Kind tags; the else branches handle KIND_OBJECT_ARRAY_LIST.
         */
        private const val KIND_NODE_CHAIN = 0
        private const val KIND_ARRAY_NODE_LIST = 1
        private const val KIND_MUTABLE_LIST = 3
        private const val KIND_OBJECT_ARRAY_LIST = 2
    }
}
