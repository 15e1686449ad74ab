/*
 * A provider that, on each invoke, wraps the owner's launch time from ActivityTiming in a new
 * PackedIntOffset.
 */
package app.ui.support;

public final class ValueSupplier2 extends LambdaBase implements Provider2 {
    final Owner4 owner;

    public ValueSupplier2(Owner4 owner4) {
        super(0);
        this.owner = owner4;
    }

    @Override
    public final Object invoke() {
        return new PackedIntOffset(ActivityTiming.getLaunchTime(this.owner));
    }
}
