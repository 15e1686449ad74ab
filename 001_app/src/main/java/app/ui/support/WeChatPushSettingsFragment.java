package app.ui.support;

import androidx.preference.SwitchPreferenceCompat;

import github.daldetor.android.thanos.R$string;
import github.daldetor.android.thanos.R$xml;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.push.wechat.PushDelegateManager;

/**
 * Settings screen whose switches show and write the push delegate flags held by the Thanos service
 * manager.
 */
public class WeChatPushSettingsFragment
  extends PreferenceFragmentBase
{
  @Override
  public final void onCreatePreferences(String rootKey)
  {
    setPreferencesFromResource(R$xml.module_push_message_delegate_title_gcm_diag_settings, rootKey);
    // Without the service installed there is no manager to read, so the WeChat category gets
    // OooOo0(false) and no switch below is bound.
    if (!ThanosManager.from(requireContext()).isServiceInstalled())
    {
      findPreference(getString(R$string.module_push_message_delegate_pref_category_wechat)).OooOo0(false);
      return;
    }
    PushDelegateManager pushDelegateManager = ThanosManager.from(requireContext()).getPushDelegateManager();
    // Each switch is set from the manager's current value first, then gets a listener with its own
    // index, 0 to 3, matching this order.
    Object preference = (SwitchPreferenceCompat)findPreference(getString(R$string.module_push_message_delegate_pref_key_wechat));
    ((SwitchPreferenceCompat)preference).OooOoo0(pushDelegateManager.wechatEnabled());
    ((SwitchPreferenceCompat)preference).OooOOo0 = new PushDelegatePreferenceListener(pushDelegateManager, 0);
    preference = (SwitchPreferenceCompat)findPreference(getString(R$string.module_push_message_delegate_pref_key_wechat_content));
    ((SwitchPreferenceCompat)preference).OooOoo0(pushDelegateManager.wechatContentEnabled());
    ((SwitchPreferenceCompat)preference).OooOOo0 = new PushDelegatePreferenceListener(pushDelegateManager, 1);
    preference = (SwitchPreferenceCompat)findPreference(getString(R$string.module_push_message_delegate_pref_key_wechat_start_app));
    ((SwitchPreferenceCompat)preference).OooOoo0(pushDelegateManager.startWechatOnPushEnabled());
    ((SwitchPreferenceCompat)preference).OooOOo0 = new PushDelegatePreferenceListener(pushDelegateManager, 2);
    preference = (SwitchPreferenceCompat)findPreference(getString(R$string.module_push_message_delegate_pref_key_wechat_skip_if_running));
    ((SwitchPreferenceCompat)preference).OooOoo0(pushDelegateManager.skipIfWeChatAppRunningEnabled());
    ((SwitchPreferenceCompat)preference).OooOOo0 = new PushDelegatePreferenceListener(pushDelegateManager, 3);
    // The mock entry is set through OooOo rather than OooOOo0 and takes index 4. It is given no
    // initial value.
    findPreference(getString(R$string.module_push_message_delegate_pref_key_wechat_mock)).OooOOo = new PushDelegatePreferenceListener(pushDelegateManager, 4);
  }
}
