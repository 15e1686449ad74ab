/*
 * Hosts a preference screen that edits one fields profile held by PrivacyManager. The activity
 * only supplies a container and adds FieldsFragment to it. The fragment maps each preference to
 * one profile value by index, so KEYS, values and with must keep the same seven-element order.
 * Every accepted change reads the profile again from PrivacyManager, copies it with one value
 * replaced and writes the copy back through addOrUpdateFieldsProfile.
 */
package now.fortuitous.thanos.privacy;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.preference.EditTextPreference;
import androidx.preference.PreferenceFragmentCompat;

import java.util.Objects;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.secure.PrivacyManager;
import github.tornaco.android.thanos.core.secure.field.Fields;
import github.tornaco.android.thanos.theme.ThemeActivity;

/**
 * Edits the fields of the template whose id comes in the "id" extra (cheat_field_pref): each
 * field shows the value the template holds, and a new value is stored in the template at once.
 */
public class CheatFieldSettingsActivity extends ThemeActivity {
    public static final int STABILITY = 8;
    public static final int COMPANION_MARKER = STABILITY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container);
        setContentView(container);
        // The fragment is added only on a first create, because on recreation the fragment manager
        // restores the earlier one and a second add would stack a duplicate over it.
        if (savedInstanceState == null) {
            FieldsFragment fragment = new FieldsFragment();
            // The activity's extras become the fragment's arguments, which is how the "id" extra
            // reaches requireArguments; when there are no extras at all, requireArguments throws.
            fragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, null).commit();
        }
    }

    public static class FieldsFragment extends PreferenceFragmentCompat {
        /** Keys of the editable fields, in the order of {@link #values}. */
        private static final int[] KEYS = {R.string.key_cheat_field_device_id, R.string.key_cheat_field_line1_num,
                R.string.key_cheat_field_net_country_iso, R.string.key_cheat_field_sim_serial,
                R.string.key_cheat_field_sim_country_iso, R.string.key_cheat_field_sim_op, R.string.key_cheat_field_sim_op_name};

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.cheat_field_pref, rootKey);
            // Without an "id" extra this is null, and find then matches no profile, so every field
            // starts empty and every change is refused.
            String id = requireArguments().getString("id");
            PrivacyManager privacy = ThanosManager.from(requireContext()).getPrivacyManager();
            for (int i = 0; i < KEYS.length; i++) {
                // An effectively final copy of i, so the listener created in this iteration keeps
                // its own index.
                int field = i;
                EditTextPreference pref = Objects.requireNonNull(findPreference(getString(KEYS[i])));
                // Not persisted: the app's shared preferences stay untouched, and the value lives
                // only in the profile that PrivacyManager holds.
                pref.setPersistent(false);
                // The profile list is fetched once per key, seven times in all; when no profile
                // has this id, the text stays null and the summary is empty.
                Fields fields = find(privacy, id);
                pref.setText(fields == null ? null : values(fields)[field]);
                pref.setSummary(pref.getText());
                // Returning false when the profile is gone keeps the preference's old text.
                // Returning true lets EditTextPreference take the new text once the profile has
                // been written.
                pref.setOnPreferenceChangeListener((p, value) -> {
                    Fields current = find(privacy, id);
                    if (current == null) {
                        return false;
                    }
                    // The copy is built from the profile just read, not from the one read at
                    // setup, so changes made meanwhile to the other fields are kept.
                    privacy.addOrUpdateFieldsProfile(with(current, field, (String) value));
                    p.setSummary((String) value);
                    return true;
                });
            }
        }

        /**
         * Linear search over all profiles. The first profile whose id equals id is returned, and
         * null means none matched.
         */
        private static Fields find(PrivacyManager privacy, String id) {
            for (Fields fields : privacy.getAllFieldsProfiles()) {
                if (fields.getId().equals(id)) {
                    return fields;
                }
            }
            return null;
        }

        /**
         * Index order is 0 device id, 1 line1 number, 2 net country ISO, 3 SIM serial, 4 SIM
         * country ISO, 5 SIM operator and 6 SIM operator name, the same order as KEYS.
         */
        private static String[] values(Fields f) {
            return new String[]{f.getDeviceId(), f.getLine1Number(), f.getNetCountryIso(), f.getSimSerial(),
                    f.getSimCountryIso(), f.getSimOperator(), f.getSimOperatorName()};
        }

        /** A copy of f with the field at index field set to value. */
        private static Fields with(Fields f, int field, String value) {
            String[] v = values(f);
            v[field] = value;
            // Id, label and creation time are carried over unchanged. For example, field 3 with
            // value "X" gives a profile equal to f except that its SIM serial is "X".
            return new Fields(f.getId(), f.getLabel(), f.getCreateAt(), v[0], v[1], v[2], v[3], v[4], v[5], v[6]);
        }
    }
}
