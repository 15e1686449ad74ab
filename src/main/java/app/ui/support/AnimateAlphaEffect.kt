/*
 * Animates scale to 0 when fixed or disabled, otherwise to 1.
 */
package app.ui.support

suspend fun animateAlphaEffect(effect: ScaledPaddingModifier) {
	effect.scale.animateTo(
		targetValue = if (effect.isFixed || effect.isDisabled) 0f else 1f,
		animationSpec = effect.layoutHelper
	)
}
