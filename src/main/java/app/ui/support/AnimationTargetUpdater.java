/*
 * One-argument callback that receives an AnimatableValue. It adds the value's packed
 * IntOffsetValue to the captured animation target, stores the sum as the wrapper's offset, then
 * invalidates through the wrapper.
 */
package app.ui.support;

public final class AnimationTargetUpdater extends LambdaBase implements ObjectFunction {
    final LazyGridLayoutInfoWrapper this$0;
    final long $animationTarget;

    public AnimationTargetUpdater(LazyGridLayoutInfoWrapper lazyGridLayoutInfoWrapper, long j) {
        super(1);
        this.this$0 = lazyGridLayoutInfoWrapper;
        this.$animationTarget = j;
    }

    @Override
    public final Object invoke(Object obj) {
        AnimatableValue animatableValue = (AnimatableValue) obj;
        LazyGridLayoutInfoWrapper lazyGridLayoutInfoWrapper = this.this$0;
        long offset = IntOffsetValue.addOffset(((IntOffsetValue) animatableValue.getValue()).packedValue, this.$animationTarget);
        int i = LazyGridLayoutInfoWrapper.sharedState;
        lazyGridLayoutInfoWrapper.setOffset(offset);
        // Runs after setOffset, so the invalidation follows the updated offset.
        this.this$0.invalidator.invalidate();
        return Unit.INSTANCE;
    }
}
