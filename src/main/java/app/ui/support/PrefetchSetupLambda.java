/*
 * Function that ignores its argument, installs a freshly built prefetcher on the shared prefetch
 * state, and returns a handle over that state. Each call replaces any prefetcher set before.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class PrefetchSetupLambda extends LambdaBase implements Function1 {
    final SubscriptionFactory prefetchState;
    final MemoizedCache itemContentFactory;
    final SubcomposeStateHolder subcomposeLayoutState;
    final LayoutListener executor;

    public PrefetchSetupLambda(SubscriptionFactory prefetchState, MemoizedCache itemContentFactory, SubcomposeStateHolder subcomposeLayoutState, LayoutListener executor) {
        super(1);
        this.prefetchState = prefetchState;
        this.itemContentFactory = itemContentFactory;
        this.subcomposeLayoutState = subcomposeLayoutState;
        this.executor = executor;
    }

    @Override
    public final Object invoke(Object obj) {
        SubscriptionFactory state = prefetchState;
        // The content factory, subcompose state and executor from the constructor are passed on
        // with the constant 10.
        state.prefetcher = new VariantHolder(itemContentFactory, subcomposeLayoutState, 10, executor);
        return new PrefetchHandle(state, 7);
    }
}
