/*
 * Two-argument animation callback that turns each absolute animated value into a scroll delta
 * measured against the previous value held in a shared float reference.
 */
package app.ui.support;

import app.ui.support.sh7;
import app.ui.support.xc3;

public final class ScrollAnimationStep extends LambdaBase implements xc3 {
    final sh7 previousValue;
    final AnimatableTarget scroll;

    public ScrollAnimationStep(sh7 floatRef, AnimatableTarget scroll) {
        super(2);
        this.previousValue = floatRef;
        this.scroll = scroll;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        float floatValue = ((Number) obj).floatValue();
        ((Number) obj2).floatValue();
        sh7 floatRef = this.previousValue;
        float f = floatRef.element;
        // Example: with a previous value of 10 and a new value of 25 it scrolls by 15; if scrollBy
        // returns 12, the stored value becomes 22, so the next delta also carries the unconsumed
        // 3.
        floatRef.element = this.scroll.scrollBy(floatValue - f) + f;
        return Unit.INSTANCE;
    }
}
