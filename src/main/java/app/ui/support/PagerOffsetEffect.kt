/*
 * Scrolls the target by a fraction of a page, where one page is the item size plus the spacing.
 */
package app.ui.support

internal suspend fun PagerOffsetEffect(
    target: AnimatableTarget,
    item: LazyMeasuredItem,
    pageCount: PageCountState,
    pageOffset: Float
) {
    val itemHeight = item.mainAxisSize
    val pageSpacing = pageCount.pageSpacing.value
    val totalSpacePerPage = itemHeight + pageSpacing
    // For example, size 100, spacing 20 and offset 0.5 scroll by 60.
    val targetOffset = pageOffset * totalSpacePerPage

    // 按目标偏移量滚动
    target.scrollBy(targetOffset)
}
