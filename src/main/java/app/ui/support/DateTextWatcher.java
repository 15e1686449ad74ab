/*
 * Date text-field watcher that reacts to each parse result from the Material DateFormatTextWatcher
 * base. It updates a single-date selector and notifies a selection listener. A valid date becomes
 * the selector's selected item and is reported. Invalid input leaves the selector alone and only
 * signals an incomplete selection.
 */
package app.ui.support;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateFormatTextWatcher;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class DateTextWatcher extends DateFormatTextWatcher {
    public final SingleDateSelector selector;
    public final SelectionListener listener;
    /**
     * This is a separate reference from the layout given to the base constructor, and it is read
     * in onInvalidDate.
     */
    public final TextInputLayout textInputLayout;

    public DateTextWatcher(SingleDateSelector singleDateSelector, String str, SimpleDateFormat simpleDateFormat, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, SelectionListener selectionListener, TextInputLayout textInputLayout2) {
        super(str, simpleDateFormat, textInputLayout, calendarConstraints);
        this.selector = singleDateSelector;
        this.listener = selectionListener;
        this.textInputLayout = textInputLayout2;
    }

    @Override
    public final void onValidDate(Long l) {
        SingleDateSelector singleDateSelector = this.selector;
        // A null date clears the selection, so the listener then receives null.
        if (l == null) {
            singleDateSelector.selectedItem = null;
        } else {
            singleDateSelector.selectedItem = l;
        }
        singleDateSelector.getClass();
        this.listener.onSelectionChanged(singleDateSelector.selectedItem);
    }

    @Override
    public final void onInvalidDate() {
        // Invalid input leaves the selector's current item unchanged.
        this.selector.getClass();
        this.textInputLayout.getError();
        this.listener.onIncompleteSelectionChanged();
    }
}
