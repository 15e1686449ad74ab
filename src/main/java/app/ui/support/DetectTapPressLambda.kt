package app.ui.support

import kotlinx.coroutines.CoroutineScope

/**
 * Handles every gesture of the pointer input scope with the tap and press callbacks.
 */
class DetectTapPressLambda(
    private val pointerInputScope: PointerInputScope,
    private val onPress: (suspend PressGestureScope.(Offset) -> Unit)?,
    private val onTap: ((Offset) -> Unit)?,
    private val pressScope: PressGestureScopeImpl,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The same pressScope and coroutine scope are handed to every gesture handled here.
        pointerInputScope.awaitEachGesture(
            TapGestureLambda(scope, onPress, onTap, pressScope),
        )
    }
}
