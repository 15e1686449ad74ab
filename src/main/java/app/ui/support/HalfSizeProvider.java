/*
 * Supplies half of the host's current size state as a boxed Float each time it is invoked, so a
 * size of 40 yields 20.
 */
package app.ui.support;

public final class HalfSizeProvider extends LambdaBase implements Provider2 {
    final CarouselHost host;
    public HalfSizeProvider(CarouselHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public final Object invoke() {
        return ((AbstractMutableFloatState) host.sizeState).getFloatValue() * 0.5f;
    }
}
