/*
 * Reports whether the scroller has moved: true only when the position is strictly above zero, so
 * zero and negative positions give false.
 */
package app.ui.support;

public final class IsScrolledLambda extends LambdaBase implements Provider2 {
    final OrientedFloat scrollerPosition;

    public IsScrolledLambda(OrientedFloat scrollerPosition) {
        super(0);
        this.scrollerPosition = scrollerPosition;
    }

    @Override
    public final Object invoke() {
        return Boolean.valueOf(this.scrollerPosition.getValue() > 0.0f);
    }
}
