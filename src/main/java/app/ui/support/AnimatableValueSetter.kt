/*
 * Animates the animatable toward the new target only when that target differs from the current
 * target state, then passes the resulting current value to the optional listener.
 */
package app.ui.support

class AnimatableValueSetter(
    private val newTarget: Any?,
    private val animatable: AnimatableValue,
    private val animSpecHolder: SettingsHolder,
    private val listenerHolder: SettingsHolder,
) {
    suspend fun set() {
        if (newTarget == (animatable.targetState as MutableState<Any?>).value) {
            return
        }
        animatable.animateTo(newTarget, animSpecHolder.value as NodeModifier)
        (listenerHolder.value as Function1<Any?, Unit>?)?.invoke(animatable.currentValue())
    }
}
