/*
 * Applies one paging event to a coordinator. A refresh insert goes to applyRefresh, other inserts
 * and clears are first turned into a page and handled, and load-state changes are recorded in the
 * tracker. After insert, clear or invalidated events, every coordinator callback runs. An insert
 * that carries no items, or arrives while the coordinator is waiting, can re-dispatch the item at
 * the last recorded position.
 */
package app.ui.support

import kotlinx.coroutines.yield

class PagingEventHandler(
    private val event: FlowValue,
    private val coordinator: PagingCoordinator,
    private val pagingData: UiReceivers,
) {
    suspend fun handle() {
        handleEvent()
        // Callbacks run only after handleEvent returns, so listeners see the state it applied; a
        // load-state change alone does not trigger them.
        if (event is InsertEvent || event is ClearEvent || event is InvalidatedEvent) {
            coordinator.callbacks.forEach { it.invoke() }
        }
    }

    private suspend fun handleEvent() {
        if (event is InvalidatedEvent) {
            PageItem(0, null)
            throw NullPointerException()
        }
        if (event is InsertEvent) {
            // A refresh skips the page conversion and the hint check below, passing the
            // placeholder counts and both state sets straight to applyRefresh.
            if (event.loadType == LoadType.REFRESH) {
                PagingCoordinator.applyRefresh(
                    coordinator,
                    event.pages,
                    event.placeholdersBefore,
                    event.placeholdersAfter,
                    true,
                    event.sourceStates,
                    event.mediatorStates,
                    pagingData.hintReceiver,
                )
            } else {
                // When enabled, yield lets other coroutines run before the page is applied.
                if (coordinator.enabled.value) yield()
                handlePageThenInsert(event)
            }
            return
        }
        if (event is ClearEvent) {
            if (coordinator.enabled.value) yield()
            handlePage()
            finishClear()
            return
        }
        if (event is LoadStateChangedEvent) {
            coordinator.tracker.record(event.key, event.value)
        }
    }

    private suspend fun handlePage() {
        coordinator.handlePage(coordinator.provider.toPage(event))
    }

    private suspend fun handlePageThenInsert(event: InsertEvent) {
        val page = coordinator.provider.toPage(event)
        coordinator.handlePage(page)
        insertSection(event)
    }

    /**
     * Sends the tracker a state update with a null first argument, then stops waiting.
     */
    private fun finishClear() {
        val tracker = coordinator.tracker
        tracker.dispatch(StateUpdate(null, tracker))
        coordinator.isWaiting = false
    }

    private fun insertSection(event: InsertEvent) {
        val tracker = coordinator.tracker
        tracker.record(event.sourceStates, event.mediatorStates)
        // Once an insert's states have been recorded, the tracker must hold combined load states;
        // otherwise this fails with IllegalStateException.
        val combinedLoadStates =
            (tracker.holder.stateFlow.value as LoadState?)?.combined
                ?: throw IllegalStateException(
                    "PagingDataPresenter.combinedLoadStatesCollection.stateFlow should " +
                        "not hold null CombinedLoadStates after Insert event.",
                )
        val prepend = combinedLoadStates.prepend
        val append = combinedLoadStates.append

        // When the end is reached in the insert's direction, no hint can load more, so waiting
        // stops.
        val eventHasNoMorePagesInLoadDirection =
            (event.loadType == LoadType.PREPEND && prepend.endReached)
                    || (event.loadType == LoadType.APPEND && append.endReached)
        val eventContainsNoItems = event.pages.all { item -> item.items.isEmpty() }

        if (eventHasNoMorePagesInLoadDirection) {
            coordinator.isWaiting = false
            return
        } else if (!(eventContainsNoItems || coordinator.isWaiting)) {
            return
        }
        // Re-send the hint for the last position unless it already lies within the loaded range.
        val offset = coordinator.position
        if (!eventContainsNoItems) {
            // Only non-empty inserts get this range check; for example, with pageSize 20 and
            // prefetchDistance 5, position 22 ends waiting, while positions 10 or 30 fall through
            // to dispatch.
            if (offset >= coordinator.provider.pageSize) {
                val offset2 = coordinator.position
                if (offset2 <= coordinator.provider.pageSize + coordinator.provider.prefetchDistance) {
                    coordinator.isWaiting = false
                    return
                }
            }
        }
        val dispatcher = coordinator.eventDispatcher
        // Without a dispatcher the method ends and leaves isWaiting unchanged.
        if (dispatcher != null) {
            dispatcher.dispatchEvent(coordinator.provider.itemAt(offset))
            return
        }
    }
}
