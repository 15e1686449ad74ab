/*
 * Lambda run with a prefetch scope that schedules prefetches for the two items starting at the
 * stored first visible index. The current snapshot and its write observer are passed through the
 * non-observable helpers before scheduling, and Unit is returned.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ScrollItemsLambda extends LambdaBase implements Function1 {
    final FilterPredicate2 holder;
    final int firstVisibleItemIndex;

    public ScrollItemsLambda(FilterPredicate2 owner, int index) {
        super(1);
        this.holder = owner;
        this.firstVisibleItemIndex = index;
    }

    @Override
    public final Object invoke(Object arg) {
        PrefetchScope scope = (PrefetchScope) arg;
        PrefetchStrategy strategy = this.holder.prefetchStrategy;
        int i = this.firstVisibleItemIndex;
        ActionOutput snapshot = ComposeHelper.currentSnapshot();
        Function1 observer = snapshot != null ? snapshot.getWriteObserver() : null;
        ComposeHelper.restoreNonObservable(snapshot, ComposeHelper.makeCurrentNonObservable(snapshot), observer);
        strategy.getClass();
        // Prefetch the two items starting at the first visible index
        for (int offset = 0; offset < 2; offset++) {
            scope.schedulePrefetch(i + offset);
        }
        return Unit.INSTANCE;
    }
}
