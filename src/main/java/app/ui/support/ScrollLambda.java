/*
 * Called with the current scroll value. It takes the next pending ScrollDelta from the scroller's
 * state, consumes it and adds it to a running total. It then recomputes the target value from the
 * total's x component and flags whether an animation is needed. The references are shared with the
 * caller, which reads the updated total, target and flag, and the Boolean result reports whether
 * any delta was found.
 */
package app.ui.support;


import kotlin.jvm.functions.Function1;
public final class ScrollLambda extends LambdaBase implements Function1 {
    final MouseWheelScroller outer;
    final ContentProvider targetScrollDelta;
    final FloatRef targetValue;
    final DurationProvider dispatchMouseWheelScroll;
    final BooleanRef requiredAnimation;

    public ScrollLambda(MouseWheelScroller scroller, ContentProvider scrollDelta, FloatRef value, DurationProvider scrollLogic, BooleanRef animation) {
        super(1);
        this.outer = scroller;
        this.targetScrollDelta = scrollDelta;
        this.targetValue = value;
        this.dispatchMouseWheelScroll = scrollLogic;
        this.requiredAnimation = animation;
    }

    @Override
    public final Object invoke(Object obj) {
        float floatValue = ((Number) obj).floatValue();
        MouseWheelScroller mouseWheelScroller = this.outer;
        ScrollDelta delta = MouseWheelScroller.findTarget(mouseWheelScroller.scrollState);
        if (delta != null) {
            // The delta is consumed before it is accumulated, so later calls do not pick it up
            // again.
            mouseWheelScroller.consume(delta);
            this.targetScrollDelta.element = ((ScrollDelta) this.targetScrollDelta.element).add(delta);
            // Only the x component of the accumulated delta feeds the target.
            this.targetValue.element = this.dispatchMouseWheelScroll.scroll(this.dispatchMouseWheelScroll.computeDelta(((ScrollDelta) this.targetScrollDelta.element).x));
            // An animation is requested only when the target moved away from the current value: a
            // current value of 10 and a target of 10 give false.
            this.requiredAnimation.element = !ScrollUtils.isZero(this.targetValue.element - floatValue);
        }
        return Boolean.valueOf(delta != null);
    }
}
