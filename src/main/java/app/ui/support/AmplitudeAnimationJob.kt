/*
 * Drives an AnimatableValue to a fixed target amplitude as a resumable two-argument suspend block.
 * invoke makes a fresh copy bound to the caller's continuation and runs it. invokeSuspend starts
 * the animation with a spec chosen by direction and, if animateTo suspends, finishes when it is
 * resumed with label 1.
 */
package app.ui.support

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AmplitudeAnimationJob(
    private val currentAmplitudeAnimatable: AnimatableValue,
    private val targetAmplitudePx: Float,
    completion: ContinuationLink?
) : SuspendLambdaBase(2, completion), TwoArgFunction {

    /**
     * Resume point: 0 before the animation starts, 1 after animateTo has been called; any other
     * value is rejected.
     */
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: ContinuationLink): ContinuationLink {
        return AmplitudeAnimationJob(currentAmplitudeAnimatable, targetAmplitudePx, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        return (create(scope, continuation as ContinuationLink) as AmplitudeAnimationJob).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwIfFailure(result)
        } else {
            ResultChecks.throwIfFailure(result)
            val animatable = currentAmplitudeAnimatable
            val target: Float? = targetAmplitudePx
            // a growing amplitude and a shrinking one use different specs
            val spec: MotionSpec =
                if ((currentAmplitudeAnimatable.currentValue() as Number).toFloat() < targetAmplitudePx)
                    AmplitudeSpecs.increaseSpec else AmplitudeSpecs.decreaseSpec
            // Set before calling animateTo so a later resume takes the label 1 branch instead of
            // starting a second animation.
            this.label = 1
            if (AnimatableValue.animateTo(animatable, target, spec, null, this, 12) === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
