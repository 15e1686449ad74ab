/*
 * A view holder around an AppCompatTextView. setTextSize passes that view with i5 and f5 to
 * AppCompatTextView.OooO0o.
 */
package app.ui.support;

import androidx.appcompat.widget.AppCompatTextView;

public final class TextViewHolder3 extends BaseViewHolder {
    public final AppCompatTextView textView;

    public TextViewHolder3(AppCompatTextView appCompatTextView) {
        super(appCompatTextView);
        this.textView = appCompatTextView;
    }

    @Override // app.ui.support.BaseViewHolder
    public final void setTextSize(int i5, float f5) {
        AppCompatTextView.OooO0o(this.textView, i5, f5);
    }
}
