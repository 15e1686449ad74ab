package app.ui.support;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.support.vo5;
import app.ui.support.xg9;
import app.ui.support.ys8;

/**
 * Keeps focus, the full field value, and that value's text as separate state.
 */
public final class Controller {
    public final vo5 focusedState;
    public final vo5 textState;
    public final vo5 valueState;

    public Controller() {
        this.focusedState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.valueState = SnapshotStateKt.mutableStateOf(new xg9("", 0L, 6), SnapshotStateKt.structuralEqualityPolicy());
        this.textState = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
    }

    public final void clear() {
        // The value is reset before focus is dropped, so the text is already empty when focus goes
        // false.
        setTextFieldValue(new xg9("", 0L, 6));
        setFocused(false);
    }

    public final boolean isFocused() {
        return ((Boolean) ((ys8) this.focusedState).getValue()).booleanValue();
    }

    public final String getText() {
        return (String) ((ys8) this.textState).getValue();
    }

    public final void setFocused(boolean focused) {
        ((ys8) this.focusedState).setValue(Boolean.valueOf(focused));
    }

    public final void setTextFieldValue(xg9 value) {
        Intrinsics.checkNotNullParameter(value, "value");
        ((ys8) this.valueState).setValue(value);
        // The text state is written only when the text differs, so selection-only changes leave it
        // untouched.
        if (!Intrinsics.areEqual(getText(), value.OooO00o.OooOOO)) {
            ((ys8) this.textState).setValue(value.OooO00o.OooOOO);
        }
    }
}
