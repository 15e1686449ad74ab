/*
 * Lets settings code write a click handler with no return value and adapt it to the library's
 * listener, which must return a boolean.
 */
package app.ui.support;

import androidx.preference.Preference;

/**
 * Click callback of a preference on the app's settings screens. Every click it receives counts as
 * handled.
 */
public interface PreferenceClickListener {
    void onPreferenceClick(Preference preference);

    /**
     * This callback in the library's form, reporting each click as handled.
     */
    default Preference.OnPreferenceClickListener asClickListener() {
        return preference -> {
            onPreferenceClick(preference);
            // Returning true tells the library the click was consumed, so it skips its own
            // handling, such as following the preference's intent or fragment.
            return true;
        };
    }
}
