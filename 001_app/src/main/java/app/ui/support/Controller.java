package app.ui.support;

import app.ui.support.c14;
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
        this.focusedState = androidx.compose.runtime.OooO0o.OooOO0(Boolean.FALSE);
        this.valueState = androidx.compose.runtime.OooO0o.OooOO0(new xg9("", 0L, 6));
        this.textState = androidx.compose.runtime.OooO0o.OooOO0("");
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
        c14.OooOo0o(value, "value");
        ((ys8) this.valueState).setValue(value);
        // The text state is written only when the text differs, so selection-only changes leave it
        // untouched.
        if (!c14.OooOOo(getText(), value.OooO00o.OooOOO)) {
            ((ys8) this.textState).setValue(value.OooO00o.OooOOO);
        }
    }
}
