package app.ui.support;

import androidx.preference.Preference;

import java.io.Serializable;

public interface SerializablePredicate extends Preference.OnPreferenceChangeListener {
    /**
     * Gets one value and gives a boolean result for it.
     */
    boolean onPreferenceChange(Serializable value);

    /**
     * The library's change callback: the new value (a Boolean or String from the preference) is
     * passed on alone.
     */
    @Override
    default boolean onPreferenceChange(Preference preference, Object newValue) {
        return onPreferenceChange((Serializable) newValue);
    }
}
