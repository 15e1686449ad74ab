/*
 * Supplies the owner's source current value as a boxed Float, narrowed to float and read anew on
 * every call.
 */
package app.ui.support;

public final class FloatValueSupplier extends LambdaBase implements Provider2 {
    final SpinnerState owner;

    public FloatValueSupplier(SpinnerState spinnerState) {
        super(0);
        this.owner = spinnerState;
    }

    @Override
    public final Object invoke() {
        return Float.valueOf((float) this.owner.source.currentValue());
    }
}
