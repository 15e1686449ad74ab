package now.fortuitous.thanos.power

import android.os.Bundle
import androidx.preference.Preference
import app.ui.support.PreferenceFragmentBase
import github.tornaco.android.thanos.R
import github.tornaco.android.thanos.core.app.ThanosManager
import github.tornaco.android.thanos.theme.ThemeActivity

/**
 * Settings of the smart standby: whether standby also sets the apps inactive and whether it skips
 * apps with a notification or with visible windows. Each switch keeps its state and writes it to
 * the activity manager service.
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
            bind(R.string.key_smart_standby_set_inactive) { am.setSmartStandByInactiveEnabled(it) }
            bind(R.string.key_smart_standby_bypass_if_has_n) { am.setSmartStandByByPassIfHasNotificationEnabled(it) }
            bind(R.string.key_smart_standby_bypass_if_has_visible_windows) { am.setSmartStandByByPassIfHasVisibleWindowsEnabled(it) }
        }

        private fun bind(key: Int, write: (Boolean) -> Unit) {
            requirePreference(key).onPreferenceChangeListener = Preference.OnPreferenceChangeListener { _, value ->
                write(value as Boolean)
                true
            }
        }
    }
}
