/*
 * Zero-argument provider that returns a new ProgressAnimator seeded with 0 on every call.
 */
package app.ui.support;

public final class ValueSupplier extends LambdaBase implements Provider2 {

    final /* synthetic */ int initial;

    public ValueSupplier() {
        super(0);
        this.initial = 0;
    }

    @Override
    public final Object invoke() {
        return new ProgressAnimator(initial);
    }
}
