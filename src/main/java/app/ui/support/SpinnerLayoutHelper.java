/*
 * Touch-forwarding listener tied to an AppCompatSpinner. getHelper returns the dropdown popup
 * given at construction. applyTextLayout reapplies the spinner's text direction and alignment
 * through OooOOo.OooOOO, but only when the internal popup's OooO00o check is false.
 */
package app.ui.support;

import androidx.appcompat.widget.AppCompatSpinner;

public final class SpinnerLayoutHelper extends TouchForwardingListener {
    public final AppCompatSpinner spinner;
    public final SpinnerDropdownPopup popupHelper;

    /**
     * The spinner used for text layout and the view passed to the superclass arrive as separate
     * arguments and need not be the same object.
     */
    public SpinnerLayoutHelper(AppCompatSpinner spinner, AppCompatSpinner appCompatSpinner, SpinnerDropdownPopup dropdownPopup) {
        super(appCompatSpinner);
        this.spinner = spinner;
        this.popupHelper = dropdownPopup;
    }

    @Override
    public final Popup getHelper() {
        return this.popupHelper;
    }

    @Override
    public final boolean applyTextLayout() {
        AppCompatSpinner textView = this.spinner;
        if (!textView.getInternalPopup().OooO00o()) {
            int textDirection = textView.getTextDirection();
            int textAlignment = textView.getTextAlignment();
            textView.OooOOo.OooOOO(textDirection, textAlignment);
        }
        // Returns true whether or not the layout was reapplied.
        return true;
    }
}
