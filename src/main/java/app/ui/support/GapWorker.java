/*
 * Prefetches RecyclerView items between frames. addPosition stores a scroll delta in each view's
 * Params and posts this Runnable once per batch. run sets a deadline from the latest drawing time
 * of the visible views. prefetch then rebuilds and sorts tasks from each view's registered
 * positions and fetches each one before that deadline, also prefetching nested RecyclerViews found
 * in the fetched holders. Items within the current scroll distance get no deadline.
 */
package app.ui.support;

import android.os.Trace;
import android.view.View;

import androidx.recyclerview.widget.OooOO0O;
import androidx.recyclerview.widget.OooOo;
import androidx.recyclerview.widget.OooOo00;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.o000oOoO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class GapWorker implements Runnable {

    public static final ThreadLocal<GapWorker> threadLocal = new ThreadLocal<>();

    /**
     * Built with case 8 and used to sort prefetchTasks after each rebuild.
     */
    public static final CaseComparator taskComparator = new CaseComparator(8);

    public final ArrayList<RecyclerView> recyclerViews = new ArrayList<>();
    /**
     * Nonzero while a run is posted and not yet finished. addPosition posts only when it is zero,
     * so many calls between frames share one run.
     */
    public long postTimeNanos;
    /**
     * Task objects are reused across batches. prefetch stops at the first task with no
     * recyclerView and clears each task it finishes.
     */
    public final ArrayList<PrefetchTask> prefetchTasks =
            new ArrayList<>();
    public long frameIntervalNanos;

    /**
     * Returns null without doing any work when an attached child already holds the position.
     * Otherwise it asks the recycler for a holder within deadlineNs and returns the holder to the
     * recycler by one of two calls, chosen by its flags.
     */
    public static o000oOoO prefetchPositionWithDeadline(RecyclerView view, int position, long deadlineNs) {
        if (anyViewHolderWithMatchingPosition(view, position)) {

            return null;
        }

        final OooOo recycler = view.OooOOOO;
        o000oOoO holder;
        try {
            // Long.MAX_VALUE marks a task needed next frame, so only that case opens a named trace
            // section.
            if (deadlineNs == Long.MAX_VALUE && TraceUtil.isEnabled()) {
                Trace.beginSection("RV Prefetch forced - needed next frame");
            }
            view.OoooOOO();

            holder = recycler.OooOO0o(position, deadlineNs);

            if (holder != null) {
                if (holder.OooO0o0() && !holder.OooO0o()) {
                    recycler.OooO(holder.OooOOO0);
                } else {
                    recycler.OooO00o(holder, false);
                }
            }
        } finally {
            // Runs in finally, so the call made before the fetch stays paired with this one even
            // if the fetch throws.
            view.OoooOOo(false);
            Trace.endSection();
        }
        return holder;
    }

    /**
     * Checks attached children through view.OooOOo. A holder at the position counts only when its
     * OooO0o flag is false.
     */
    private static boolean anyViewHolderWithMatchingPosition(RecyclerView view, int position) {
        final int childCount = view.OooOOo.OooOOO0();
        for (int i = 0; i < childCount; i++) {
            final o000oOoO holder = RecyclerView.Oooo(view.OooOOo.OooOO0o(i));
            if (holder.OooOOOO == position && !holder.OooO0o()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scheduling happens only when recyclerView.OooOooo is set, but the delta is always recorded
     * for the next task build.
     */
    public final void addPosition(RecyclerView recyclerView, int x, int y) {
        if (recyclerView.OooOooo) {
            if (RecyclerView.o00000o0 && !recyclerViews.contains(recyclerView)) {
                throw new IllegalStateException(
                        "attempting to post unregistered view!");
            }

            // Example: three calls before the next frame post the worker once, because the first
            // call makes postTimeNanos nonzero.
            if (postTimeNanos == 0) {
                postTimeNanos = recyclerView.getNanoTime();
                recyclerView.post(this);
            }
        }

        final Params prefetchRegistry = recyclerView.o00o0O;
        prefetchRegistry.prefetchDx = x;
        prefetchRegistry.prefetchDy = y;
    }

    public final void prefetch(long deadlineNs) {
        buildTaskList();
        for (int i = 0; i < prefetchTasks.size(); i++) {
            final PrefetchTask task = prefetchTasks.get(i);
            if (task.recyclerView == null) {
                break;
            }

            flushTaskWithDeadline(task, deadlineNs);
            // Clears the task so the next buildTaskList can reuse it without a stale view
            // reference.
            task.anchorValid = false;
            task.anchorPosition = 0;
            task.anchorOffset = 0;
            task.recyclerView = null;
            task.layoutFrom = 0;
        }
    }

    @SuppressWarnings("unchecked")
    private void buildTaskList() {

        // The first pass only counts tasks so the list grows once. Both passes skip views whose
        // window is not visible, so the count matches the tasks built.
        int totalTaskCount = 0;
        for (int i = 0, recyclerViewsSize = recyclerViews.size(); i < recyclerViewsSize; i++) {
            final RecyclerView view = recyclerViews.get(i);
            if (view.getWindowVisibility() != View.VISIBLE) {
                continue;
            }

            view.o00o0O.collectPositions(view, false);
            totalTaskCount += view.o00o0O.count;
        }

        prefetchTasks.ensureCapacity(totalTaskCount);
        int totalTaskIndex = 0;
        for (int i = 0, recyclerViewsSize = recyclerViews.size(); i < recyclerViewsSize; i++) {
            final RecyclerView view = recyclerViews.get(i);
            if (view.getWindowVisibility() != View.VISIBLE) {
                continue;
            }
            final Params prefetchRegistry = view.o00o0O;
            // The sum of the absolute deltas is the distance moved. For example, dx -30 and dy 50
            // give 80.
            final int viewVelocity = Math.abs(prefetchRegistry.prefetchDx)
                    + Math.abs(prefetchRegistry.prefetchDy);
            // prefetchArray holds pairs of position then distance, so count pairs fill count*2
            // slots.
            for (int j = 0; j < prefetchRegistry.count * 2; j += 2) {
                final PrefetchTask task;
                if (totalTaskIndex >= prefetchTasks.size()) {
                    task = new PrefetchTask();
                    prefetchTasks.add(task);
                } else {
                    task = prefetchTasks.get(totalTaskIndex);
                }
                final int distanceToItem = ((int[]) prefetchRegistry.prefetchArray)[j + 1];
                // An item within the scroll distance is urgent. With a velocity of 80, a distance
                // of 60 is marked valid and 100 is not. The velocity, distance and position go
                // into anchorPosition, anchorOffset and layoutFrom.
                task.anchorValid = distanceToItem <= viewVelocity;
                task.anchorPosition = viewVelocity;
                task.anchorOffset = distanceToItem;
                task.recyclerView = view;
                task.layoutFrom = ((int[]) prefetchRegistry.prefetchArray)[j];

                totalTaskIndex++;
            }
        }

        Collections.sort(prefetchTasks, taskComparator);
    }

    private void flushTaskWithDeadline(PrefetchTask task, long deadlineNs) {
        // Urgent tasks ignore the frame deadline by passing Long.MAX_VALUE.
        long taskDeadlineNs = task.anchorValid ? Long.MAX_VALUE : deadlineNs;
        final o000oOoO holder =
                prefetchPositionWithDeadline(task.recyclerView, task.layoutFrom, taskDeadlineNs);
        if (holder != null && holder.OooOOO != null && holder.OooO0o0()
                && !holder.OooO0o()) {
            // The nested prefetch gets the outer frame deadline, not the task's own deadline.
            prefetchInnerRecyclerViewWithDeadline((RecyclerView) holder.OooOOO.get(), deadlineNs);
        }
    }

    private void prefetchInnerRecyclerViewWithDeadline(final RecyclerView innerView,
            long deadlineNs) {
        if (innerView == null) {
            return;
        }

        // When the Oooo flag is set and children are attached, the inner view's animations end and
        // its layout and recycler are cleared before nested positions are collected.
        if (innerView.Oooo && innerView.OooOOo.OooOOO0() != 0) {
            ChildAnimator animator = innerView.OoooOo0;
            if (animator != null) {
                animator.endAnimations();
            }
            OooOo00 layout = innerView.OooOoO;
            OooOo recycler = innerView.OooOOOO;
            if (layout != null) {
                layout.o00o0O(recycler);
                innerView.OooOoO.o00ooo(recycler);
            }
            recycler.OooO00o.clear();
            recycler.OooO0oO();
        }

        // do nested prefetch!
        final Params innerPrefetchRegistry = innerView.o00o0O;
        // true marks this as a nested collection.
        innerPrefetchRegistry.collectPositions(innerView, true);

        if (innerPrefetchRegistry.count != 0) {
            try {
                if (deadlineNs == Long.MAX_VALUE) {
                    Trace.beginSection("RV Nested Prefetch");
                } else {
                    Trace.beginSection(
                            "RV Nested Prefetch forced - needed next frame");
                }
                final LayoutPassState innerPrefetchState = innerView.o00ooo;
                final OooOO0O layoutManager = innerView.OooOoO0;
                // Before the fetch, the inner state is reset to step 1, with the layout manager's
                // item count and the structure, pre-layout and animation flags off.
                innerPrefetchState.layoutStep = 1;
                innerPrefetchState.itemCount = layoutManager.OooO0OO();
                innerPrefetchState.structureChanged = false;
                innerPrefetchState.inPreLayout = false;
                innerPrefetchState.runAnimations = false;
                // Only the even slots, the positions, are fetched here; the distances are ignored.
                for (int i = 0; i < innerPrefetchRegistry.count * 2; i += 2) {
                    prefetchPositionWithDeadline(innerView, ((int[]) innerPrefetchRegistry.prefetchArray)[i],
                            deadlineNs);
                }
            } finally {
                Trace.endSection();
            }
        }
    }

    @Override
    public void run() {
        try {
            Trace.beginSection("RV Prefetch");
            if (recyclerViews.isEmpty()) {
                return;
            }

            int size = recyclerViews.size();
            // getDrawingTime is in milliseconds. For example, 1000 ms plus an interval of
            // 16,666,667 ns gives a deadline of 1,016,666,667 ns.
            long latestFrameVsyncMs = 0;
            for (int i = 0; i < size; i++) {
                RecyclerView view = recyclerViews.get(i);
                if (view.getWindowVisibility() == View.VISIBLE) {
                    latestFrameVsyncMs = Math.max(view.getDrawingTime(), latestFrameVsyncMs);
                }
            }

            // A maximum of zero means no window is visible, so nothing is prefetched.
            if (latestFrameVsyncMs == 0) {
                return;
            }

            long nextFrameNs = TimeUnit.MILLISECONDS.toNanos(latestFrameVsyncMs)
                    + frameIntervalNanos;

            prefetch(nextFrameNs);
        } finally {
            // Cleared in finally, including on early returns, so the next addPosition can post
            // again.
            postTimeNanos = 0;
            Trace.endSection();
        }
    }
}
