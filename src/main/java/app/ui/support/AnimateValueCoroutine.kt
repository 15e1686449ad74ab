/*
 * Animates a float from 0 to value with the given spec and hands each step to ScrollAnimationStep,
 * which shares the caller's previousValue reference.
 */
package app.ui.support

data class AnimateValueCoroutine(val value: Float, val animationSpec: AnimationSpec, val previousValue: FloatRef) {

    suspend operator fun invoke(animatable: AnimatableTarget) {
        val scrollAnimationStep = ScrollAnimationStep(previousValue, animatable)
        AnnotationMap.animateFloat(
            initialValue = 0f,
            targetValue = value,
            animationSpec = animationSpec,
            block = scrollAnimationStep,
        )
    }
}
