/*
 * Base for one preference backed by a PrivacyContext under a fixed key. Subclasses supply the
 * default value, the summary for inherited items and value validation. The shared code loads the
 * stored value and binds the displayed text and click behaviour to a Preference.
 */
package app.ui.support;

import android.text.TextUtils;

import androidx.preference.Preference;

import java.util.Optional;
import github.tornaco.android.thanos.R;

public abstract class PreferenceItem {
    public final PrivacyContext prefStore;
    public final String key;
    public final boolean inherited;

    public PreferenceItem(PrivacyContext prefStore, String key, boolean inherited) {
        this.prefStore = prefStore;
        this.key = key;
        this.inherited = inherited;
    }

    public final void loadValue() {
        // Nothing is passed on when the store returns null for the key; a non-null value goes to a
        // PreferenceValueConsumer built with variant 3.
        Optional.ofNullable(prefStore.readValue(key)).ifPresent(new PreferenceValueConsumer(this, 3));
    }

    /**
     * Inherited items show getValueSummary. Other items show the default value, or the "not set"
     * string when that value is null or empty.
     */
    public void bindPreference(Preference preference) {
        String value = getDefaultValue();
        boolean isInherited = inherited;
        if (isInherited) {
            value = getValueSummary();
        } else if (TextUtils.isEmpty(value)) {
            value = prefStore.getString(R.string.pre_title_cheat_not_set);
        }
        preference.OooOo(value);
        // Only non-inherited items get a click handler; inherited ones are instead passed false
        // through OooOo0.
        if (!isInherited) {
            preference.OooOOo = new PreferenceClickHandler(7, this, preference);
        } else {
            preference.OooOo0(false);
        }
    }

    public abstract String getDefaultValue();

    public abstract String getValueSummary();

    public abstract boolean isValidValue(String value);
}
