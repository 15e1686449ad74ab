/*
 * Appends a suspending pointer-input element, keyed by a single object, to an existing modifier
 * chain, and holds a shared empty pointer event.
 */
package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerEvent;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputModifiers {
    // The empty pointer event (no changes) that suspending pointer input starts from.
    public static final PointerEvent defaultModifier = new PointerEvent(Collections3.EMPTY, null);

    public static final Modifier suspendPointerInput(Modifier composeSlot, Object obj, PointerInputEventHandler pointerInputEventHandler) {
        // Only the first key slot is used; the other two are null.
        return composeSlot.then(new SuspendPointerInputElement(obj, null, null, pointerInputEventHandler));
    }
}
