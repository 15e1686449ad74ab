/*
 * Acts as a one-argument effect body. Each invoke launches a ScaleLoopContinuation for this$0 in
 * the captured scope with StartMode.UNDISPATCHED, casts but does not use its argument, and returns
 * a new IndexHolder(3).
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ScopedLaunchAction extends LambdaBase implements Function1 {
    final ProviderHolder2 $coroutineScope;
    final ComposeTarget this$0;

    public ScopedLaunchAction(ProviderHolder2 providerHolder2, ComposeTarget navController) {
        super(1);
        this.$coroutineScope = providerHolder2;
        this.this$0 = navController;
    }

    @Override
    public final Object invoke(Object obj) {
        EmptyHolder5 disposableEffectutable = (EmptyHolder5) obj;
        UiHelpers.launch(this.$coroutineScope, null, StartMode.UNDISPATCHED, new ScaleLoopContinuation(this.this$0, null), 1);
        return new IndexHolder(3);
    }
}
