/*
 * Captures a container and a merged transition so that, when invoked with no arguments, it passes
 * both to OooO0o0 on the owner's OooO0o field and returns Unit.
 */
package app.ui.support;

import android.view.ViewGroup;

public final class TransitionStarter extends LambdaBase implements Provider2 {
    final androidx.fragment.app.OooOO0O this$0;
    final ViewGroup $container;
    final Object $mergedTransition;

    public TransitionStarter(ViewGroup container, androidx.fragment.app.OooOO0O owner, Object mergedTransition) {
        super(0);
        this.this$0 = owner;
        this.$container = container;
        this.$mergedTransition = mergedTransition;
    }

    @Override
    public final Object invoke() {
        this.this$0.OooO0o.OooO0o0(this.$container, this.$mergedTransition);
        return Unit.INSTANCE;
    }
}
