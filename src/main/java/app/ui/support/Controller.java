/*
 * Keeps a text field's full value, its plain text and a focus flag in three Compose snapshot
 * states, so composables that read them recompose when they change. setTextFieldValue is the only
 * path here that writes the value and text states. clear resets both the value and the focus.
 */
package app.ui.support;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

public final class Controller {
    public final MutableState focusedState;
    public final MutableState textState;
    public final MutableState valueState;

    public Controller() {
        this.focusedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // The structural equality policy means that setting a value equal to the current one does
        // not count as a change.
        this.valueState = SnapshotStateKt.mutableStateOf(TextFieldBridges.textFieldValue(""), SnapshotStateKt.structuralEqualityPolicy());
        this.textState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void clear() {
        setTextFieldValue(TextFieldBridges.textFieldValue(""));
        setFocused(false);
    }

    public final boolean isFocused() {
        return ((Boolean) this.focusedState.getValue()).booleanValue();
    }

    public final String getText() {
        return (String) this.textState.getValue();
    }

    public final void setFocused(boolean focused) {
        this.focusedState.setValue(Boolean.valueOf(focused));
    }

    public final void setTextFieldValue(TextFieldValue value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.valueState.setValue(value);
        // Comparing only the text lets selection or composition changes update valueState without
        // writing textState again.
        if (!Intrinsics.areEqual(getText(), value.getText())) {
            this.textState.setValue(value.getText());
        }
    }
}
