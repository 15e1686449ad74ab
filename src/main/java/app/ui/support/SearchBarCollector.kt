/*
 * A two-argument suspend lambda that turns the search bar controller's state into a flow and
 * collects it into a PackageSetSelectionDialog built from vm, returning Unit when collection
 * finishes.
 */
package app.ui.support

class SearchBarCollector(
    private val searchBarState: Controller,
    private val vm: AppListViewModel2,
    completion: Continuation3<Any?>?,
) :
    SuspendLambda(2, completion), Callback2 {
    /**
     * Resume point: 0 before the first run, 1 while suspended inside collect.
     */
    var label: Int = 0;
    override fun create(value: Any?, completion: Continuation3<*>): Continuation3<*> {
        return SearchBarCollector(
            searchBarState,
            vm,
            completion as Continuation3<Any?>
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each invoke runs a fresh copy from create, starting at label 0.
        return (create(
            p1 as ProviderHolder2,
            p2 as Continuation3<*>
        ) as SearchBarCollector).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val i: Int = this.label;

        // Label 1 means collect has resumed; a failed result is rethrown, and any other label
        // throws.
        if (i != 0) {
            if (i != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }

            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);

            val x = UiHelpers.channelFlowOf(
                androidx.compose.runtime.OooO0o.OooOO0o(SearchBarStateLambda(searchBarState, 8))
            )
            val pd = PackageSetSelectionDialog(vm, 11);

            // Set before collect so a resume takes the label-1 branch instead of collecting again.
            this.label = 1;

            if (x.collect(pd, this) === coroutine_suspended) {
                return coroutine_suspended;
            }
        }

        return Unit;
    }
}
