/*
 * No-argument callback that closes the outer caller's job, first launching a CloseJobSuspendBlock
 * in its scope when a scope exists.
 */
package app.ui.support;



import kotlin.coroutines.EmptyCoroutineContext;
public final class CloseJobLambda extends LambdaBase implements Provider2 {
    final OuterCaller outerCaller;

    public CloseJobLambda(OuterCaller outerCaller) {
        super(0);
        this.outerCaller = outerCaller;
    }

    @Override
    public final Object invoke() {
        CoroutineScope2 scope = this.outerCaller.scope;
        if (scope != null) {
            // UNDISPATCHED starts the block within this call, before closeJob below runs.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new CloseJobSuspendBlock(this.outerCaller, null));
        }
        this.outerCaller.closeJob();
        return Unit.INSTANCE;
    }
}
