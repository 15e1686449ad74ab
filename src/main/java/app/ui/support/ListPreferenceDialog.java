/*
 * Single-choice dialog that edits a ListPreference. On first creation onCreate takes entries,
 * values and the current index from the preference; after recreation it takes them from the saved
 * Bundle, and onSaveInstanceState writes the same three keys. On a positive close the value at the
 * selected index is offered to the change listener and stored only if accepted.
 */
package app.ui.support;

import android.os.Bundle;

import androidx.preference.ListPreference;

public class ListPreferenceDialog extends PreferenceDialogBase {
    public CharSequence[] entries;
    public CharSequence[] entryValues;
    public int selectedIndex;

    @Override
    public final void onDialogClosed(boolean isPositive) {
        // A negative index, as findIndexOfValue gives when the current value matches no entry,
        // stores nothing.
        if (isPositive && this.selectedIndex >= 0) {
            String value = this.entryValues[this.selectedIndex].toString();
            ListPreference preference = (ListPreference) getPreference();
            if (preference.callChangeListener(value)) {
                preference.setValue(value);
            }
        }
    }

    @Override
    public final void onPrepareDialogBuilder(LineChunk builder) {
        builder.setSingleChoiceItems(this.entries, this.selectedIndex, new CancelClickListener(this, 1));
        builder.setPositiveButton(null, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            ListPreference preference = (ListPreference) getPreference();
            // Creation fails if either array is missing, since both are read by index later.
            if (preference.entries == null || preference.entryValues == null) {
                throw new IllegalStateException("ListPreference requires an entries array and an entryValues array.");
            }
            this.selectedIndex = preference.findIndexOfValue(preference.value);
            this.entries = preference.entries;
            this.entryValues = preference.entryValues;
            return;
        }
        // The index falls back to 0 if the key is absent; these keys must match those written in
        // onSaveInstanceState.
        this.selectedIndex = savedInstanceState.getInt("ListPreferenceDialogFragment.index", 0);
        this.entries = savedInstanceState.getCharSequenceArray("ListPreferenceDialogFragment.entries");
        this.entryValues = savedInstanceState.getCharSequenceArray("ListPreferenceDialogFragment.entryValues");
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("ListPreferenceDialogFragment.index", this.selectedIndex);
        outState.putCharSequenceArray("ListPreferenceDialogFragment.entries", this.entries);
        outState.putCharSequenceArray("ListPreferenceDialogFragment.entryValues", this.entryValues);
    }
}
