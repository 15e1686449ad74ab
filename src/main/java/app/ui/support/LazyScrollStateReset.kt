/*
 * Moves a lazy list to a given index and offset, then asks the layout to measure again.
 */
package app.ui.support

private fun LazyList(index: Int, scrollOffset: Int) {
    // Prefetch state is cleared only when the position actually changes.
    if (scrollPosition.index != index || scrollPosition.scrollOffset != scrollOffset) {
        prefetchState.OooO0o0()
        prefetchState.OooO0O0 = null
        prefetchState.OooO0OO = -1
    }
    scrollPosition.update(index, scrollOffset)
    scrollPosition.anchor = null
    layoutNode?.requestRemeasure()
}
