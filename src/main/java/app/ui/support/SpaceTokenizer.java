/*
 * Tokenizer for a multi-autocomplete field: a token starts just after the last space, newline or
 * opening parenthesis before the cursor and always runs to the end of the text.
 */
package app.ui.support;

import android.widget.MultiAutoCompleteTextView;

public final class SpaceTokenizer implements MultiAutoCompleteTextView.Tokenizer {
    @Override
    public final int findTokenEnd(CharSequence charSequence, int i) {
        return charSequence.length();
    }

    @Override
    public final int findTokenStart(CharSequence charSequence, int i) {
        // Example: for "f(ab cd" with i 7, the scan goes back from 'd' to the space at index 4 and
        // returns 5; with no separator it returns 0.
        String prefix = charSequence.toString().substring(0, i);
        int index = i - 1;
        int start = 0;
        while (true) {
            if (index < 0) {
                break;
            }
            char ch = prefix.charAt(index);
            if (ch == ' ' || ch == '\n' || ch == '(') {
                start = index + 1;
                break;
            }
            index--;
        }
        return start;
    }

    @Override
    public final CharSequence terminateToken(CharSequence charSequence) {
        return charSequence;
    }
}
