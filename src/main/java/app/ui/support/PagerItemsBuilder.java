package app.ui.support;


import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
/**
 * Body of a lazy column. When invoked on the list scope, it adds count items, keyed by key. Each
 * item is drawn by an ItemContent that gets the nested fling connection, the content and the pager
 * scope.
 */
public final class PagerItemsBuilder extends LambdaBase implements Function1 {
    final int count;
    final Function1 key;
    final PagerNestedFling consumeFlingNestedScrollConnection;
    final Reducer4 content;
    final LazyRowScope pagerScope;

    public PagerItemsBuilder(int count, Function1 key, PagerNestedFling consumeFlingNestedScrollConnection, Reducer4 content, LazyRowScope pagerScope) {
        super(1);
        this.count = count;
        this.key = key;
        this.consumeFlingNestedScrollConnection = consumeFlingNestedScrollConnection;
        this.content = content;
        this.pagerScope = pagerScope;
    }

    @Override
    public final Object invoke(Object receiver) {
        ComposeLazyItemsState listScope = (ComposeLazyItemsState) receiver;
        // Throws before any item is added if the receiver is null.
        Intrinsics.checkNotNullParameter(listScope, "$this$LazyColumn");
        int count = this.count;
        Function1 key = this.key;
        // A fresh ItemContent is built on every invoke, so each rebuild of the column captures the
        // current connection, content and scope.
        ItemContent itemContent = new ItemContent(this.consumeFlingNestedScrollConnection, this.content, this.pagerScope);
        ComposableLambda itemLambda = new ComposableLambda(1889356237, itemContent, true);
        ComposeLazyItemsState.addItemsDefault$default(listScope, count, key, itemLambda, 4);
        return Unit.INSTANCE;
    }
}
