package app.ui.support

import kotlin.Unit
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

/**
 * A touch at half the height reports 180; positions outside the bounds clamp to 360 or 0.
 */
class HueChangeCollector(
    private val onHueChanged: (Float) -> Unit,
) {

    // Maps the vertical touch position onto a hue, 360 at the top down to 0 at the bottom.
    val gesture: suspend AwaitPointerEventScope.() -> Unit = {
        val down = awaitFirstDown()
        val height = size.height.toFloat()
        onHueChanged(360f - down.position.y.coerceIn(0f, height) * 360f / height)
        drag(down.id, CallbackFlowFactory(onHueChanged, this, 1))
    }
}
