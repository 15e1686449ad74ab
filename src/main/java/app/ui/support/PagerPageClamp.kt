/*
 * Pulls the current page back into range for the given page count.
 */
package app.ui.support

internal suspend fun PagerPageClamp(state: PageCountState, count: Int) {
    // 计算有效范围内的页面索引，防止越界
    val validRange = count - 1
    // Count 3 with page 5 gives 2, and count 0 gives 0.
    val boundedIndex = minOf(validRange, state.currentPage()).coerceAtLeast(0)

    // 只有在索引非法要更改的情况下才更新显示页数状态
    if (boundedIndex != state.currentPage()) {
        state.currentPageState.value = boundedIndex
    }
}
