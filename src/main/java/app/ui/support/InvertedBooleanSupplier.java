/*
 * On each invoke, returns the negation of the wrapped RippleNode's hasRipple result, boxed as a
 * Boolean, so the value is read fresh on every call.
 */
package app.ui.support;

public final class InvertedBooleanSupplier extends LambdaBase implements Provider2 {
    final RippleNode rippleNode;

    public InvertedBooleanSupplier(RippleNode rippleNode) {
        super(0);
        this.rippleNode = rippleNode;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(!this.rippleNode.hasRipple());
    }
}
