/*
 * Runs entered text through IcuHelper as it is typed: mode 1 transforms the inserted span, modes 0
 * and 3 register a refresher (created once and reused) and leave input alone, and any other mode
 * or a layout-editor preview returns the source untouched.
 */
package app.ui.support;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class TextInputFilter implements InputFilter {
    public final TextView view;

    public InputFilterRefresher textWatcher;

    public TextInputFilter(TextView textView) {
        this.view = textView;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int dstStart, int dstEnd) {
        if (this.view.isInEditMode()) {
            return charSequence;
        }
        int mode = IcuHelper.getInstance().getMode();
        if (mode != 0) {
            if (mode == 1) {
                // Skipped for a null source and when the source is the view's own text going into
                // an empty destination at offset 0; otherwise only the slice from i to i2 is
                // transformed.
                if ((dstEnd != 0 || dstStart != 0 || spanned.length() != 0 || charSequence != this.view.getText()) && charSequence != null) {
                    if (i != 0 || i2 != charSequence.length()) {
                        charSequence = charSequence.subSequence(i, i2);
                    }
                    charSequence = IcuHelper.getInstance().transform(0, charSequence.length(), 0, charSequence);
                }
                return charSequence;
            } else if (mode != 3) {
                return charSequence;
            }
        }
        IcuHelper instance = IcuHelper.getInstance();
        if (this.textWatcher == null) {
            this.textWatcher = new InputFilterRefresher(this.view, this);
        }
        instance.register(this.textWatcher);
        return charSequence;
    }
}
