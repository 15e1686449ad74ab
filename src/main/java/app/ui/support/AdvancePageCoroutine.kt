/*
 * Moves the pager one page forward and does nothing when it is already on the last page.
 */
package app.ui.support

suspend inline fun AdvancePageCoroutine(state: PagerState) {
    PagerConstants.threshold
    if (state.currentPage + 1 < state.pageCount) {
        state.scrollToPage(state.currentPage + 1)
    }
}
