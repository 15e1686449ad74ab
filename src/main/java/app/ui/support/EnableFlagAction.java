/*
 * A no-argument action that sets the held FlagHolder's flagState to enabled and returns
 * Boolean.TRUE on each invocation.
 */
package app.ui.support;

public final class EnableFlagAction extends LambdaBase implements Provider2 {
    final FlagHolder this$0;

    public EnableFlagAction(FlagHolder flagHolder) {
        super(0);
        this.this$0 = flagHolder;
    }

    @Override
    public final Object invoke() {
        this.this$0.flagState.setEnabled(true);
        return Boolean.TRUE;
    }
}
