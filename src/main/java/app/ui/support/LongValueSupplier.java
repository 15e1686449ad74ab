/*
 * Supplies the owner's packedValue wrapped in a new FloatPacking on every call, so each result
 * reflects the field's value at that moment.
 */
package app.ui.support;

public final class LongValueSupplier extends LambdaBase implements Provider2 {
    final ComposeOverlayHost owner;

    public LongValueSupplier(ComposeOverlayHost composeOverlayHost) {
        super(0);
        this.owner = composeOverlayHost;
    }

    @Override
    public final Object invoke() {
        long packedValue = this.owner.packedValue;
        return new FloatPacking(packedValue);
    }
}
