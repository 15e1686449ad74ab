/*
 * Keeps a button's enabled state in step with whether the watched text passes a
 * FolderNameValidator.
 */
package app.ui.support;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

public final class ButtonEnablingWatcher implements TextWatcher {
    public final FolderNameValidator validator;
    public final Button button;

    public ButtonEnablingWatcher(FolderNameValidator myCustomValidator, Button createButton) {
        this.validator = myCustomValidator;
        this.button = createButton;
    }

    /**
     * Only afterTextChanged acts; the two other callbacks are required by TextWatcher and do
     * nothing.
     */
    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        // Re-checks the whole current text after every edit; until the first edit, the button's
        // state is left untouched.
        this.button.setEnabled(this.validator.isValid(editable.toString()));
    }
}
