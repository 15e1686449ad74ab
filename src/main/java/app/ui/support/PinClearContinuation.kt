package app.ui.support

import kotlin.Unit
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Effect block that empties the entered PIN when a reset was requested and then reports the
 * reset as handled.
 */
internal fun ClearPinInputEffect(
    shouldClearInput: Boolean,
    onClearInputHandled: () -> Unit,
    pinInput: MutableState<String>,
): suspend CoroutineScope.() -> Unit = {
    if (shouldClearInput) {
        // The input is emptied before reporting, so the handled callback only runs after the PIN
        // is cleared.
        pinInput.value = ""
        onClearInputHandled()
    }
}
