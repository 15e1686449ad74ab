/*
 * Keeps a running snapshot of a paging event stream so it can be replayed. onEvent folds inserts
 * and load-state updates into the page list, the placeholder counts and the accumulated load
 * states, and getEvents turns the current snapshot into a single event. Before any event arrives,
 * getEvents returns an empty list.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class PagingEventState {
    public boolean hasReceivedEvent;
    public int placeholdersAfter;
    public int placeholdersBefore;
    public SourceStates sourceStates;
    public final PageList pages = new PageList();
    public final VariantHolder stateAccumulator = new VariantHolder(2);

    public final List getEvents() {
        if (!this.hasReceivedEvent) {
            return Collections3.EMPTY;
        }
        ArrayList arrayList = new ArrayList();
        // If pages exist, the snapshot is one refresh insert carrying the pages and current
        // placeholder counts; otherwise only the load states are replayed.
        SourceStates copy = this.stateAccumulator.snapshot();
        PageList pageList = this.pages;
        if (!pageList.isEmpty()) {
            InsertEvent.EMPTY.getClass();
            arrayList.add(new InsertEvent(LoadType.REFRESH, CollectionUtils2.copyOf(pageList), this.placeholdersBefore, this.placeholdersAfter, copy, this.sourceStates));
        } else {
            arrayList.add(new LoadStateEvent(copy, this.sourceStates));
        }
        return arrayList;
    }

    public final void onEvent(FlowValue event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.hasReceivedEvent = true;
        boolean z = event instanceof InsertEvent;
        VariantHolder variantHolder = this.stateAccumulator;
        PageList pageList2 = this.pages;
        if (z) {
            InsertEvent insertEvent = (InsertEvent) event;
            variantHolder.setStates(insertEvent.states);
            this.sourceStates = insertEvent.sourceStates;
            int ordinal = insertEvent.loadType.ordinal();
            int i3 = insertEvent.placeholdersAfter;
            int i4 = insertEvent.placeholdersBefore;
            List list = insertEvent.pages;
            // Ordinal 0 replaces everything; ordinal 1 adds pages in front and sets only
            // placeholdersBefore; ordinal 2 appends and sets only placeholdersAfter. Other
            // ordinals update only the states.
            if (ordinal == 0) {
                pageList2.clear();
                this.placeholdersAfter = i3;
                this.placeholdersBefore = i4;
                pageList2.addAll(list);
                return;
            } else if (ordinal != 1) {
                if (ordinal != 2) {
                    return;
                }
                this.placeholdersAfter = i3;
                pageList2.addAll(list);
                return;
            } else {
                this.placeholdersBefore = i4;
                // prepended pages go to the front in reverse order
                int last = list.size() - 1;
                // Walking from the last index down to 0 and adding each page to the front keeps
                // the batch's order. For example, [A, B, C] added before [X] adds C, then B, then
                // A, giving [A, B, C, X].
                IntStepIterator iterator = new IntStepIterator(last, ProgressionMath.lastElement(last, 0, -1), -1);
                while (iterator.hasNext) {
                    pageList2.addFirst(list.get(iterator.nextInt()));
                }
                return;
            }
        }
        if (event instanceof DropEvent) {
            variantHolder.setState(null, DropState.NONE);
            throw null;
        }
        if (event instanceof LoadStateEvent) {
            LoadStateEvent loadStateEvent = (LoadStateEvent) event;
            variantHolder.setStates(loadStateEvent.states);
            this.sourceStates = loadStateEvent.sourceStates;
            return;
        }
        if (event instanceof ErrorEvent) {
            throw null;
        }
    }
}
