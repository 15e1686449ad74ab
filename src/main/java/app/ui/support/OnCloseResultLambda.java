package app.ui.support;

/**
 * Callback that runs the wrapped close action and then always returns Boolean.TRUE to its caller.
 */
public final class OnCloseResultLambda extends LambdaBase implements Provider2 {
    final Provider2 onClose;

    public OnCloseResultLambda(Provider2 function0) {
        super(0);
        this.onClose = function0;
    }

    @Override
    public final Object invoke() {
        this.onClose.invoke();
        return Boolean.TRUE;
    }
}
