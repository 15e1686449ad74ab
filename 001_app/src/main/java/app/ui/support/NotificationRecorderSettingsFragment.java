package app.ui.support;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;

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
  public final void refreshState() {
    ThanosManager thanox = ThanosManager.from(getContext());
    // Without the service the method returns early and no preference below is bound.
    if (!thanox.isServiceInstalled()) {
      OooOOO.OooO0oO.OooOo0(false);
      return;
    }

    // requireNonNull throws here at once if the lookup returns null.
    SwitchPreferenceCompat switchPreferenceCompat = (SwitchPreferenceCompat) OooO0oO(getString(R.string.key_enable_nr_t));
    if (thanox.isServiceInstalled()) {
      Objects.requireNonNull(switchPreferenceCompat);
      // isNREnabled is read with 1 here, 0 and 2 for the next two switches; each switch gets its
      // own ToggleHandler code, 8 to 11.
      switchPreferenceCompat.OooOoo0(thanox.getNotificationManager().isNREnabled(1));
      switchPreferenceCompat.OooOOo0 = new ToggleHandler(8, thanox);
    }

    switchPreferenceCompat = (SwitchPreferenceCompat) OooO0oO(getString(R.string.key_enable_nr_n));
    if (thanox.isServiceInstalled()) {
      Objects.requireNonNull(switchPreferenceCompat);
      switchPreferenceCompat.OooOoo0(thanox.getNotificationManager().isNREnabled(0));
      switchPreferenceCompat.OooOOo0 = new ToggleHandler(9, thanox);
    }

    switchPreferenceCompat = (SwitchPreferenceCompat) OooO0oO(getString(R.string.key_enable_nr_clip));
    // The clipboard switch is bound only when that feature exists, and then OooOoO0(true) is
    // called on it first.
    if (thanox.isServiceInstalled() && thanox.hasFeature("thanox.feature.ext.n.recorder.clipboard")) {
      Objects.requireNonNull(switchPreferenceCompat);
      switchPreferenceCompat.OooOoO0(true);
      switchPreferenceCompat.OooOoo0(thanox.getNotificationManager().isNREnabled(2));
      switchPreferenceCompat.OooOOo0 = new ToggleHandler(10, thanox);
    }

    switchPreferenceCompat = (SwitchPreferenceCompat) OooO0oO(getString(R.string.key_enable_toast_info));
    if (thanox.isServiceInstalled()) {
      Objects.requireNonNull(switchPreferenceCompat);
      switchPreferenceCompat.OooOoo0(thanox.getNotificationManager().isShowToastAppInfoEnabled());
      switchPreferenceCompat.OooOOo0 = new ToggleHandler(11, thanox);
    }

    // This preference is read before the persist-all switch and gets the inverse of
    // isPersistAllPkgEnabled.
    Preference preference = OooO0oO(getString(R.string.key_nr_apps));
    preference.OooOo0(!thanox.getNotificationManager().isPersistAllPkgEnabled());
    preference.OooOOo = new ClickHandler(this, 29);

    switchPreferenceCompat = (SwitchPreferenceCompat) OooO0oO(getString(R.string.key_persist_all_apps));
    if (thanox.isServiceInstalled()) {
      Objects.requireNonNull(switchPreferenceCompat);
      switchPreferenceCompat.OooOoo0(thanox.getNotificationManager().isPersistAllPkgEnabled());
      // BindHandler receives the app-list preference as well as the manager.
      switchPreferenceCompat.OooOOo0 = new BindHandler(19, thanox, preference);
    }
  }
}
