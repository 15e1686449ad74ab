/*
 * Keeps one MaterialSplitButton reference, set once at construction.
 */
package app.ui.support;

import com.google.android.material.button.MaterialSplitButton;

public final class SplitButtonHolder {
    public final MaterialSplitButton button;

    public SplitButtonHolder(MaterialSplitButton splitButton) {
        this.button = splitButton;
    }
}
