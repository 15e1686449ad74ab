/*
 * On each invoke, supplies the owner node's current pageSource value rather than a value captured
 * earlier.
 */
package app.ui.support;

public final class ProviderLambda extends LambdaBase implements Provider {
    final ScrollSemanticsNode owner;

    public ProviderLambda(ScrollSemanticsNode arg) {
        super(0);
        this.owner = arg;
    }

    @Override
    public final Object invoke() {
        return this.owner.pageSource.get();
    }
}
