/*
 * Zero-argument callback that pushes a new initial and target value, with a spec, into a
 * TransitionAnimation. invoke compares its stored values with the animation's current ones. On a
 * change it rewrites the values, builds a fresh AnimationStateImpl, sets the transition state's
 * boolean to true and marks the animation dirty but not running.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
public final class TransitionValueUpdate extends LambdaBase implements Provider2 {
    final Object initialValue;
    final TransitionAnimation transitionAnimation;
    final Object targetValue;
    final DelayedWrapper animationSpec;

    public TransitionValueUpdate(Number number, TransitionAnimation transitionAnimation, Number number2, DelayedWrapper delayedWrapper) {
        super(0);
        this.initialValue = number;
        this.transitionAnimation = transitionAnimation;
        this.targetValue = number2;
        this.animationSpec = delayedWrapper;
    }

    @Override
    public final Object invoke() {
        TransitionAnimation transitionAnimation = this.transitionAnimation;
        Object obj = this.initialValue;
        Object obj2 = this.targetValue;
        // Runs only when the initial or target value differs. Equal values leave the whole
        // animation untouched.
        if (!Intrinsics.areEqual(obj, transitionAnimation.initialValue) || !Intrinsics.areEqual(obj2, transitionAnimation.targetValue)) {
            DelayedWrapper delayedWrapper = this.animationSpec;
            TransitionAnimation transitionAnimation2 = this.transitionAnimation;
            transitionAnimation2.initialValue = obj;
            transitionAnimation2.targetValue = obj2;
            transitionAnimation2.animationSpec = delayedWrapper;
            // The new animation is built from the new spec, converter and values.
            transitionAnimation2.animation = new AnimationStateImpl(delayedWrapper, transitionAnimation2.converter, obj, obj2, null);
            ((BooleanState) transitionAnimation2.transitionState.valueState).setValue(Boolean.TRUE);
            // On every change isRunning ends false and isDirty ends true, whatever they were
            // before.
            transitionAnimation2.isRunning = false;
            transitionAnimation2.isDirty = true;
        }
        // Returns Unit.INSTANCE in both branches, so callers cannot tell whether a change
        // happened.
        return Unit.INSTANCE;
    }
}
