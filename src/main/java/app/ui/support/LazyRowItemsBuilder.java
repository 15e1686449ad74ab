/*
 * Lambda for a LazyRow's content that adds count items keyed by key, each drawn by
 * PagerItemContent with the fling connection, content and pager scope captured at construction.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class LazyRowItemsBuilder extends LambdaBase implements Function1 {
    final Reducer4 content;
    final PagerNestedFling consumeFlingNestedScrollConnection;
    final int count;
    final Function1 key;
    final LazyRowScope pagerScope;

    public LazyRowItemsBuilder(int i, Function1 keyFunction, PagerNestedFling pagerNestedFling, Reducer4 reducer4, LazyRowScope lazyRowScope) {
        super(1);
        this.count = i;
        this.key = keyFunction;
        this.consumeFlingNestedScrollConnection = pagerNestedFling;
        this.content = reducer4;
        this.pagerScope = lazyRowScope;
    }

    @Override
    public final Object invoke(Object obj) {
        ComposeLazyItemsState composeLazyItemsState = (ComposeLazyItemsState) obj;
        RuntimeChecks.checkNotNull(composeLazyItemsState, "$this$LazyRow");
        // Every item's content is the same ComposableBlock around one PagerItemContent, so all
        // items share the captured fling connection, content and scope.
        ComposeLazyItemsState.addItemsDefault(composeLazyItemsState, this.count, this.key, new ComposableBlock(-70560628, new PagerItemContent(this.consumeFlingNestedScrollConnection, this.content, this.pagerScope), true), 4);
        return Unit.INSTANCE;
    }
}
