/*
 * Splits a SequenceAdapter's character sequence into the ranges between matches. hasNext and next
 * share state: -1 means not yet computed, so calculateNext runs lazily; 1 means current holds a
 * range; 0 means done. next hands out the range and resets state to -1.
 */
package app.ui.support

import java.util.NoSuchElementException

/**
 * Only the SequenceAdapter constructor (kind 0) iterates; it starts position and nextIndex0 at 0
 * clamped to the length.
 */
class RegexMatchIterator : MutableIterator<IntRange>, Marker5 { var kind: Int; var state: Int = -1; var current: Any? = null; var input: Any?; var position: Int = 0; var nextIndex0: Int = 0; constructor(sequence: SequenceAdapter) { kind = 0; input = sequence; var l = (sequence.source as CharSequence).length; nextIndex0 = RunningPageComposables.coerceInInt(0, 0, l); position = nextIndex0 } constructor(source: MatchState, startState: Int, options: MatchOptions, screens: RunningProcessScreens) { kind = 1; current = source; state = startState; input = screens; position = source.startIndex }
    // Computes the next range between matches; state becomes 1 when a range is ready, 0 when exhausted
    fun calculateNext() {
        // Example: for "a,b" with a match at (1, 1), current is rangeUntil(0, 1), position becomes
        // 2; the next call finds none, yields 2 to lastIndex, and sets nextIndex0 to -1. A
        // zero-length match advances nextIndex0 by one.
        val si = nextIndex0; if (si < 0) { state = 0; current = null; return }; val cs = (input as SequenceAdapter).source as CharSequence; if (si > cs.length) { current = IntRange(position, StringUtils.lastIndex(cs)); nextIndex0 = -1 } else { val m = (input as SequenceAdapter).transform.invoke(cs, nextIndex0) as kotlin.Pair<*, *>?; if (m == null) { current = IntRange(position, StringUtils.lastIndex(cs)); nextIndex0 = -1 } else { val idx = (m.first as Number).toInt(); val len = (m.second as Number).toInt(); current = RunningPageComposables.rangeUntil(position, idx); position = idx + len; nextIndex0 = position + (if (len == 0) 1 else 0) } }; state = 1
    }
    override fun hasNext(): Boolean { if (kind == 0) { if (state == -1) calculateNext(); return state == 1 } else throw NullPointerException() }
    override fun next(): IntRange { if (kind == 0) { if (state == -1) calculateNext(); if (state == 0) throw NoSuchElementException(); val ir = current as IntRange; current = null; state = -1; return ir } else throw NullPointerException() }
    override fun remove() { if (kind == 0) throw UnsupportedOperationException("Operation is not supported for read-only collection") else throw UnsupportedOperationException("Operation is not supported for read-only collection") }
}
