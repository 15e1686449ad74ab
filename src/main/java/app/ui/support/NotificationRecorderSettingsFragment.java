package app.ui.support;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.n.NotificationRecord;

import java.util.Objects;

public class NotificationRecorderSettingsFragment extends PreferenceFragmentBase {
  @Override
  public final void onCreatePreferences(String rootKey) {
    setPreferencesFromResource(R.xml.module_notification_recorder_settings, rootKey);
  }

  /**
   * Each run rebinds every switch to the current service state and attaches a fresh change
   * handler.
   */
  @Override
  public final void onBindPreferences() {
    ThanosManager thanox = ThanosManager.from(getContext());
    // Without the service the method returns early and no preference below is bound.
    if (!thanox.isServiceInstalled()) {
      getPreferenceManager().getPreferenceScreen().setEnabled(false);
      return;
    }

    // requireNonNull throws here at once if the lookup returns null.
    SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) findPreference(getString(R.string.key_enable_nr_t));
    if (thanox.isServiceInstalled()) {
      Objects.requireNonNull(switchPreferenceCompat);
      // isNREnabled takes the record type: TYPE_TOAST here, TYPE_NOTIFICATION and 2 (clipboard)
      // for the next two switches; each switch gets its own ToggleHandler code, 8 to 11.
      switchPreferenceCompat.setChecked(thanox.getNotificationManager().isNREnabled(NotificationRecord.TYPE_TOAST));
      switchPreferenceCompat.setOnPreferenceChangeListener(new ToggleHandler(8, thanox));
    }

    switchPreferenceCompat = (SwitchPreferenceCompat) findPreference(getString(R.string.key_enable_nr_n));
    if (thanox.isServiceInstalled()) {
      Objects.requireNonNull(switchPreferenceCompat);
      switchPreferenceCompat.setChecked(thanox.getNotificationManager().isNREnabled(NotificationRecord.TYPE_NOTIFICATION));
      switchPreferenceCompat.setOnPreferenceChangeListener(new ToggleHandler(9, thanox));
    }

    switchPreferenceCompat = (SwitchPreferenceCompat) findPreference(getString(R.string.key_enable_nr_clip));
    // The clipboard switch is bound only when that feature exists, and then setVisible(true) is
    // called on it first.
    if (thanox.isServiceInstalled() && thanox.hasFeature("thanox.feature.ext.n.recorder.clipboard")) {
      Objects.requireNonNull(switchPreferenceCompat);
      switchPreferenceCompat.setVisible(true);
      switchPreferenceCompat.setChecked(thanox.getNotificationManager().isNREnabled(2));
      switchPreferenceCompat.setOnPreferenceChangeListener(new ToggleHandler(10, thanox));
    }

    switchPreferenceCompat = (SwitchPreferenceCompat) findPreference(getString(R.string.key_enable_toast_info));
    if (thanox.isServiceInstalled()) {
      Objects.requireNonNull(switchPreferenceCompat);
      switchPreferenceCompat.setChecked(thanox.getNotificationManager().isShowToastAppInfoEnabled());
      switchPreferenceCompat.setOnPreferenceChangeListener(new ToggleHandler(11, thanox));
    }

    // This preference is read before the persist-all switch and gets the inverse of
    // isPersistAllPkgEnabled.
    Preference preference = findPreference(getString(R.string.key_nr_apps));
    preference.setEnabled(!thanox.getNotificationManager().isPersistAllPkgEnabled());
    preference.setOnPreferenceClickListener(new ClickHandler(this, 29).asClickListener());

    switchPreferenceCompat = (SwitchPreferenceCompat) findPreference(getString(R.string.key_persist_all_apps));
    if (thanox.isServiceInstalled()) {
      Objects.requireNonNull(switchPreferenceCompat);
      switchPreferenceCompat.setChecked(thanox.getNotificationManager().isPersistAllPkgEnabled());
      // BindHandler receives the app-list preference as well as the manager.
      switchPreferenceCompat.setOnPreferenceChangeListener(new BindHandler(19, thanox, preference));
    }
  }
}
