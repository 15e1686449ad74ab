/*
 * Scrolls back one page, and does nothing when already on page zero.
 */
package app.ui.support

internal suspend fun PageSnapEffect(state: PageScrollState) {
    val targetPage = state.currentPage() - 1

    // 只有在有效页面范围内才滚动
    if (targetPage >= 0) {
        state.scrollToPage(targetPage)
    }
}
