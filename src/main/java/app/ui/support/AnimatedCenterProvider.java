/*
 * Supplies the current value of a held animation state on each call, rewrapping its packed float
 * bits in a new FloatPacking.
 */
package app.ui.support;


import androidx.compose.runtime.State;
public final class AnimatedCenterProvider extends LambdaBase implements Provider2 {
    final State animatedCenterDelegate;
    
    public AnimatedCenterProvider(final AnimationState2 animatedCenterDelegate) {
        super(0);
        this.animatedCenterDelegate = animatedCenterDelegate;
    }
    
    @Override
    public final Object invoke() {
        // The state is read at call time, so each call returns the latest animated value.
        return new FloatPacking(((FloatPacking)this.animatedCenterDelegate.getValue()).packedValue);
    }
}
