/*
 * Overrides the shared helper's isEmptyCharSequence so that it returns true exactly when the
 * sequence is an Android PrecomputedText, whatever its length.
 */
package app.ui.support;

import android.text.PrecomputedText;

public final class PrecomputedTextChecker extends SharedHelpers {
    @Override
    public final boolean isEmptyCharSequence(CharSequence charSequence) {
        return charSequence instanceof PrecomputedText;
    }

    public PrecomputedTextChecker(int i) {
        super(i);
    }
}
