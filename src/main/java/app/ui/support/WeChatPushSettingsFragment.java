/*
 * Preference screen backed by the PushDelegateManager from ThanosManager. After the XML is
 * inflated, it disables the WeChat category when the service is absent. Otherwise each of four
 * switches is set from its manager getter and given a PushDelegatePreferenceListener with its own
 * index, and the mock entry gets a click listener.
 */
package app.ui.support;

import androidx.preference.SwitchPreferenceCompat;

import github.daldetor.android.thanos.R$string;
import github.daldetor.android.thanos.R$xml;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.push.wechat.PushDelegateManager;

public class WeChatPushSettingsFragment
  extends PreferenceFragmentBase
{
  @Override
  public final void onCreatePreferences(String rootKey)
  {
    // Must run first: every findPreference below looks up keys from this XML, and the results are
    // used without null checks.
    setPreferencesFromResource(R$xml.module_push_message_delegate_title_gcm_diag_settings, rootKey);
    // Without the service installed there is no manager to read, so the WeChat category gets
    // setEnabled(false) and no switch below is bound.
    if (!ThanosManager.from(requireContext()).isServiceInstalled())
    {
      findPreference(getString(R$string.module_push_message_delegate_pref_category_wechat)).setEnabled(false);
      return;
    }
    // The manager is fetched once and shared by all five listeners.
    PushDelegateManager pushDelegateManager = ThanosManager.from(requireContext()).getPushDelegateManager();
    // Each switch is checked from the manager first and then gets its listener; this one uses
    // index 0, and the next three use 1 to 3.
    Object preference = (SwitchPreferenceCompat)findPreference(getString(R$string.module_push_message_delegate_pref_key_wechat));
    ((SwitchPreferenceCompat)preference).setChecked(pushDelegateManager.wechatEnabled());
    ((SwitchPreferenceCompat)preference).setOnPreferenceChangeListener(new PushDelegatePreferenceListener(pushDelegateManager, 0));
    preference = (SwitchPreferenceCompat)findPreference(getString(R$string.module_push_message_delegate_pref_key_wechat_content));
    ((SwitchPreferenceCompat)preference).setChecked(pushDelegateManager.wechatContentEnabled());
    ((SwitchPreferenceCompat)preference).setOnPreferenceChangeListener(new PushDelegatePreferenceListener(pushDelegateManager, 1));
    preference = (SwitchPreferenceCompat)findPreference(getString(R$string.module_push_message_delegate_pref_key_wechat_start_app));
    ((SwitchPreferenceCompat)preference).setChecked(pushDelegateManager.startWechatOnPushEnabled());
    ((SwitchPreferenceCompat)preference).setOnPreferenceChangeListener(new PushDelegatePreferenceListener(pushDelegateManager, 2));
    preference = (SwitchPreferenceCompat)findPreference(getString(R$string.module_push_message_delegate_pref_key_wechat_skip_if_running));
    ((SwitchPreferenceCompat)preference).setChecked(pushDelegateManager.skipIfWeChatAppRunningEnabled());
    ((SwitchPreferenceCompat)preference).setOnPreferenceChangeListener(new PushDelegatePreferenceListener(pushDelegateManager, 3));
    // The mock entry gets a click listener rather than a change listener and takes index 4. It is given no
    // initial value.
    findPreference(getString(R$string.module_push_message_delegate_pref_key_wechat_mock)).setOnPreferenceClickListener(new PushDelegatePreferenceListener(pushDelegateManager, 4).asClickListener());
  }
}
