/*
 * Switch callback that forwards a checked-state change to a two-state preference. It first asks
 * the preference's change listener; if the listener rejects the change, it flips the button back
 * instead of updating the preference.
 */
package app.ui.support;

import android.widget.CompoundButton;

import androidx.preference.CheckBoxPreference;
import androidx.preference.SwitchPreference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.preference.TwoStatePreference;

public final class PreferenceSwitchListener
implements CompoundButton.OnCheckedChangeListener {
    /** 0 for a CheckBoxPreference, 1 for a SwitchPreference, else a SwitchPreferenceCompat. */
    public final int kind;
    public final TwoStatePreference preference;

    public PreferenceSwitchListener(TwoStatePreference preference, int kind) {
        this.kind = kind;
        this.preference = preference;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The kind code picks the cast. Code 0 expects a CheckBoxPreference and code 1 a
        // SwitchPreference; any other value expects a SwitchPreferenceCompat, so the preference
        // passed in must match the kind.
        int n = this.kind;
        Object object = this.preference;
        if (n != 0) {
            if (n != 1) {
                // A rejected change reverts the widget. If the user switches on and the listener
                // returns false, the button is set back to off and the preference keeps its old
                // value.
                if (!((SwitchPreferenceCompat)object).callChangeListener(isChecked)) {
                    buttonView.setChecked(isChecked ^ true);
                    return;
                }
                ((SwitchPreferenceCompat)object).setChecked(isChecked);
                return;
            }
            if (!((SwitchPreference)object).callChangeListener(isChecked)) {
                buttonView.setChecked(isChecked ^ true);
                return;
            }
            ((SwitchPreference)object).setChecked(isChecked);
            return;
        }
        if (!((CheckBoxPreference)object).callChangeListener(isChecked)) {
            buttonView.setChecked(isChecked ^ true);
            return;
        }
        ((CheckBoxPreference)object).setChecked(isChecked);
    }
}
