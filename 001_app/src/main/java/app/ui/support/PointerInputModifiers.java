package app.ui.support;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.SuspendPointerInputElement;

public abstract class PointerInputModifiers {
    public static final StateValue defaultModifier = new StateValue(Collections3.EMPTY, null);

    public static final Modifier suspendPointerInput(Modifier composeSlot, Object obj, PointerInputEventHandler pointerInputEventHandler) {
        // Appends a pointer-input element keyed on obj; a changed key restarts the handler.
        return composeSlot.then(new SuspendPointerInputElement(obj, null, pointerInputEventHandler, 6));
    }
}
