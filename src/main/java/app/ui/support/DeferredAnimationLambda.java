/*
 * Implements a one-argument function that casts its argument to ClearScope and then returns a new
 * DeferredAnimationNode built from the fixed int 11, the captured ComposeTarget and the
 * SizeAnimation. Every call creates a fresh node, and an argument of another type throws
 * ClassCastException.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class DeferredAnimationLambda extends LambdaBase implements Function1 {
    final ComposeTarget composeTarget;
    final SizeAnimation lazyAnim;

    public DeferredAnimationLambda(ComposeTarget renderer, SizeAnimation defaultSpec) {
        super(1);
        this.composeTarget = renderer;
        this.lazyAnim = defaultSpec;
    }

    @Override
    public final Object invoke(Object obj) {
        ClearScope scope = (ClearScope) obj;
        return new DeferredAnimationNode(11, this.composeTarget, this.lazyAnim);
    }
}
