package now.fortuitous.thanos.power

import android.os.Bundle
import androidx.preference.Preference
import androidx.preference.SwitchPreferenceCompat
import app.ui.support.PreferenceFragmentBase
import github.tornaco.android.thanos.R
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.theme.ThemeActivity

/**
 * Settings of the smart standby: whether standby also sets the apps inactive and whether it skips
 * apps with a notification or with visible windows. Each switch shows the state the activity manager
 * service holds and writes a change to it.
 */
class SmartStandbySettingsActivity : ThemeActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.feature_title_smart_app_standby)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, SettingsFragment()).commit()
        }
    }

    class SettingsFragment : PreferenceFragmentBase() {
        override fun onCreatePreferences(rootKey: String?) {
            setPreferencesFromResource(R.xml.smart_standby_pref, rootKey)
            val am = ThanosManager.from(requireContext()).activityManager
            bind(R.string.key_smart_standby_set_inactive, am.isSmartStandByInactiveEnabled) { am.setSmartStandByInactiveEnabled(it) }
            bind(R.string.key_smart_standby_bypass_if_has_n, am.isSmartStandByByPassIfHasNotificationEnabled) { am.setSmartStandByByPassIfHasNotificationEnabled(it) }
            bind(R.string.key_smart_standby_bypass_if_has_visible_windows, am.isSmartStandByByPassIfHasVisibleWindowsEnabled) { am.setSmartStandByByPassIfHasVisibleWindowsEnabled(it) }
        }

        private fun bind(key: Int, checked: Boolean, write: (Boolean) -> Unit) {
            val pref = requirePreference(key) as SwitchPreferenceCompat
            pref.isChecked = checked
            pref.onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, value ->
                write(value as Boolean)
                true
            }
        }
    }
}
