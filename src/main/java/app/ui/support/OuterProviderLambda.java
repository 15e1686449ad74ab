/*
 * Zero-argument callback that enables the outer object's controller and always returns true.
 */
package app.ui.support;

public final class OuterProviderLambda extends LambdaBase implements Provider2 {
    final OwnerController outer;

    public OuterProviderLambda(OwnerController outer) {
        super(0);
        this.outer = outer;
    }

    @Override
    public final Object invoke() {
        this.outer.controller.setEnabled(true);
        return Boolean.TRUE;
    }
}
