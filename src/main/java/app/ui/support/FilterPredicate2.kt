/*
 * Tracks a lazy list's scroll position and keeps it in step with each measure pass.
 * applyMeasureResult takes a measure result and updates the scroll-availability flags, the stored
 * layout info and the position. It also drops a pending prefetch whose index no longer sits next
 * to the visible items. notifyPrefetchOnScroll uses a scroll delta to schedule the adjacent item
 * and marks it urgent when the delta would reach it; both methods share prefetchScheduler, where
 * index -1 means nothing is being prefetched. Once a lookahead pass has been seen, non-lookahead
 * results are only stashed in pendingMeasureResult.
 */
package app.ui.support

/**
 * Scroll state of a lazy list: keeps the current scroll position, the last measure result and
 * the prefetching of the item that is about to become visible.
 */
class LazyListScrollState(
    firstVisibleItemIndex: Int,
    firstVisibleItemScrollOffset: Int,
) : ScrollController {

    /**
     * Falls back to index 0 when bit 0 of [defaultsMask] is set; the scroll offset is always 0.
     */
    constructor(firstVisibleItemIndex: Int, defaultsMask: Int, marker: Int) :
        this(if ((defaultsMask and 1) != 0) 0 else firstVisibleItemIndex, 0)

    /**
     * Set by the first lookahead result and never cleared here; from then on applyMeasureResult
     * stores non-lookahead results instead of applying them.
     */
    var hasLookaheadOccurred = false

    /** Non-lookahead measure result stashed after a lookahead pass happened. */
    var pendingMeasureResult: ListMeasureResult? = null

    /**
     * Pending scroll distance; each applied measure result subtracts the scroll it consumed.
     */
    var scrollToBeConsumed = 0f

    var remeasurement: LayoutRemeasurement? = null

    /** Index, direction and handle of the item currently being prefetched; index -1 means none. */
    val prefetchScheduler: PrefetchTracker = PrefetchTracker().also { it.index = -1 }

    /**
     * Holds the first visible index and offset; applyMeasureResult writes either the offset alone
     * or the index together with the offset.
     */
    val scrollPosition = ScrollPositionHolder(firstVisibleItemIndex, firstVisibleItemScrollOffset, 1)

    val layoutInfoState: MutableState<ListMeasureResult> =
        androidx.compose.runtime.OooO0o.OooO(EmptyMeasureResult.VALUE, StatePolicies.NEVER_EQUAL)

    val interactionTracker = InteractionTracker()

    val scrollableState = DefaultScrollState(ScrollDeltaConsumer(this))

    /**
     * Always true, so the prefetch branches in applyMeasureResult and notifyPrefetchOnScroll
     * always run.
     */
    val prefetchingEnabled = true

    val remeasurementModifier = RemeasureModifier(this, 1)

    val awaitLayoutModifier = FirstLayoutAwaiter()

    val beyondBoundsInfo = androidx.compose.foundation.lazy.layout.OooO0OO()

    val stateCallback = StateCallback(21)

    val prefetchState = PrefetchState(PrefetchScopeFactory(this, firstVisibleItemIndex))

    /** Holds this state for the prefetch scope. */
    val prefetchScope = BoundReference(this, 22)

    val pinnedItems = PinnedItemList()

    val placementScopeInvalidator = ScopeInvalidators.newInvalidator()

    /**
     * Both flags are rewritten by every applied measure result and read through canScrollForward
     * and canScrollBackward.
     */
    val canScrollForwardState = androidx.compose.runtime.OooO0o.OooOO0(false)

    val canScrollBackwardState = androidx.compose.runtime.OooO0o.OooOO0(false)

    val measurementScopeInvalidator = ScopeInvalidators.newInvalidator()

    val movingItemsDetector = ItemMovementTracker()

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    /**
     * Every scroll, including scrollToItem, suspends until the first layout, then runs the block
     * on the scrollable state.
     */
    override suspend fun scroll(scrollPriority: ScrollPriority, block: suspend ScrollingScope.() -> Unit) {
        // Scrolling must not start before the first layout happened.
        awaitLayoutModifier.waitForFirstLayout()
        scrollableState.scroll(scrollPriority, block)
    }

    override val canScrollBackward: Boolean
        get() = canScrollBackwardState.value

    override val canScrollForward: Boolean
        get() = canScrollForwardState.value

    /**
     * visibleItemsStayedTheSame chooses between updating only the offset and updating the key,
     * index, offset and prefetch tracking.
     */
    fun applyMeasureResult(result: ListMeasureResult, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) {
        // For example, after one lookahead result, a later main-pass result returns here without
        // touching any other state.
        if (!isLookingAhead && hasLookaheadOccurred) {
            pendingMeasureResult = result
            return
        }
        if (isLookingAhead) {
            hasLookaheadOccurred = true
        }
        val firstVisibleItem = result.firstVisibleItem
        val firstVisibleIndex = firstVisibleItem?.index ?: 0
        val scrollOffset = result.firstVisibleItemScrollOffset
        // Backward scrolling is possible unless the list sits at index 0 with offset 0; a result
        // with no first item counts as index 0.
        canScrollBackwardState.value = firstVisibleIndex != 0 || scrollOffset != 0
        canScrollForwardState.value = result.canScrollForward
        scrollToBeConsumed -= result.consumedScroll
        layoutInfoState.value = result
        // With the same items visible, only the offset changes, so the stored key and index are
        // kept.
        if (visibleItemsStayedTheSame) {
            if (!(scrollOffset >= 0f)) {
                PreconditionChecks.fail("scrollOffset should be non-negative")
            }
            scrollPosition.scrollOffset.setIntValue(scrollOffset)
        } else {
            scrollPosition.lastKnownFirstItemKey = firstVisibleItem?.key
            // Empty layouts leave the position alone until the first non-empty one. After that,
            // even an empty result resets the index to 0.
            if (scrollPosition.hadFirstNotEmptyLayout || result.totalItemsCount > 0) {
                scrollPosition.hadFirstNotEmptyLayout = true
                if (!(scrollOffset >= 0f)) {
                    PreconditionChecks.fail("scrollOffset should be non-negative")
                }
                scrollPosition.update(firstVisibleItem?.index ?: 0, scrollOffset)
            }
            if (prefetchingEnabled) {
                val tracker = prefetchScheduler
                // A pending prefetch survives only if its index is still the neighbour in its
                // direction. For example, going forward with items 3 to 7 visible keeps index 8;
                // any other index is cancelled and reset to -1.
                if (tracker.index != -1) {
                    val visibleItems = result.visibleItemsInfo
                    if (visibleItems.isNotEmpty()) {
                        // The item that would be prefetched next for the current direction.
                        val expectedIndex = if (tracker.forward) {
                            (visibleItems.last() as MeasuredListItem).index + 1
                        } else {
                            (visibleItems.first() as MeasuredListItem).index - 1
                        }
                        if (tracker.index != expectedIndex) {
                            tracker.index = -1
                            (tracker.handle as PrefetchHandle?)?.cancel()
                            tracker.handle = null
                        }
                    }
                }
            }
        }
        // Lookahead results also feed the movement tracker with the result's items, density and
        // coroutine scope.
        if (isLookingAhead) {
            movingItemsDetector.onLookaheadMeasured(result.layoutItems, result.density, result.coroutineScope)
        }
    }

    /**
     * Raw deltas go straight to the scrollable state and do not wait for the first layout.
     */
    override fun dispatchRawDelta(delta: Float): Float = scrollableState.dispatchRawDelta(delta)

    val layoutInfo: ListMeasureResult
        get() = layoutInfoState.value

    /**
     * Starts prefetching the item next to the visible ones in the scroll direction and marks it
     * urgent once the scroll will reach it.
     */
    fun notifyPrefetchOnScroll(delta: Float, layoutInfo: ListMeasureResult) {
        if (prefetchingEnabled) {
            val tracker = prefetchScheduler
            if (layoutInfo.visibleItemsInfo.isNotEmpty()) {
                // A negative delta counts as forward, toward higher indices.
                val scrollingForward = delta < 0f
                val visibleItems = layoutInfo.visibleItemsInfo
                val indexToPrefetch = if (scrollingForward) {
                    (visibleItems.last() as MeasuredListItem).index + 1
                } else {
                    (visibleItems.first() as MeasuredListItem).index - 1
                }
                // Indices outside 0 until totalItemsCount are never prefetched. For example,
                // scrolling back while item 0 is first gives -1, and nothing happens.
                if (indexToPrefetch >= 0 && indexToPrefetch < layoutInfo.totalItemsCount) {
                    if (indexToPrefetch != tracker.index) {
                        // A change of direction cancels the old handle. In the same direction, a
                        // new index simply replaces the stored handle.
                        if (tracker.forward != scrollingForward) {
                            (tracker.handle as PrefetchHandle?)?.cancel()
                        }
                        tracker.forward = scrollingForward
                        tracker.index = indexToPrefetch
                        val state = prefetchScope.target as LazyListScrollState
                        // Read the constraints without registering a snapshot read.
                        val snapshot = SnapshotScopes.currentSnapshot()
                        val readObserver = snapshot?.readObserver()
                        val previous = SnapshotScopes.makeCurrentNonObservable(snapshot)
                        // The finally block restores the previous snapshot state even if reading
                        // the constraints throws.
                        val constraints = try {
                            state.layoutInfoState.value.childConstraints
                        } finally {
                            SnapshotScopes.restoreNonObservable(snapshot, previous, readObserver)
                        }
                        tracker.handle = state.prefetchState.schedulePrefetch(indexToPrefetch, constraints)
                    }
                    if (scrollingForward) {
                        val lastItem = visibleItems.last() as MeasuredListItem
                        // Example: last item at offset 900 with size 100, spacing 8 and viewport
                        // end 1000 gives 8. A delta of -20 makes 8 < 20, so the handle becomes
                        // urgent.
                        if (lastItem.offset + lastItem.size + layoutInfo.mainAxisItemSpacing - layoutInfo.viewportEndOffset < -delta) {
                            val handle = tracker.handle as PrefetchHandle?
                            if (handle != null) {
                                handle.markAsUrgent()
                                return
                            }
                        }
                    } else {
                        val firstItemOffset = (visibleItems.first() as MeasuredListItem).offset
                        // Backward case: the handle becomes urgent when the first item's hidden
                        // part (viewportStartOffset minus its offset) is smaller than the delta.
                        // For example, start 0, first item at -30 and delta 50 give 30 < 50.
                        if (layoutInfo.viewportStartOffset - firstItemOffset < delta) {
                            (tracker.handle as PrefetchHandle?)?.markAsUrgent()
                        }
                    }
                }
            }
        }
    }

    companion object {
        @JvmField
        val Saver: StateSaver = StateSavers.createListSaver(SaveCallbacks.LIST_STATE, RestoreCallbacks.LIST_STATE)

        /** Scrolls [state] to [index] with a scroll offset of 0. */
        @JvmStatic
        suspend fun scrollToItem(state: LazyListScrollState, index: Int) {
            // Goes through scroll, so the jump also waits for the first layout and runs at default
            // priority.
            state.scroll(ScrollPriority.Default, ScrollToItemBlock(state, index, 0, null))
        }
    }
}
