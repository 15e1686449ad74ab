/*
 * Binds one preference of the push delegate screen to PushDelegateManager; there is one instance
 * per preference, told apart by index. The same object serves as change listener and click
 * listener. A change forwards the switch's new Boolean to the matching setter, and a click acts
 * only for the mock entry, so an index with no action in one method is ignored there.
 */
package app.ui.support;

import androidx.preference.Preference;

import github.tornaco.android.thanos.core.push.wechat.PushDelegateManager;

import java.io.Serializable;

/**
 * Listener of the WeChat push delegate settings screen. The index follows the order the screen
 * binds its preferences in: 0 WeChat, 1 message content, 2 start WeChat on push, 3 skip while
 * WeChat runs (switches, the new Boolean is written to the manager), 4 the mock entry (a click
 * sends a mock WeChat message).
 */
public final class PushDelegatePreferenceListener implements SerializablePredicate, PreferenceClickListener {
    public final PushDelegateManager manager;
    public final int index;

    public PushDelegatePreferenceListener(PushDelegateManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    /**
     * Every switch accepts its new value.
     */
    @Override
    public boolean onPreferenceChange(Serializable newValue) {
        // The cast needs a Boolean: a null or non-Boolean value throws here before any setter
        // runs, whatever the index.
        boolean enabled = (Boolean) newValue;
        switch (index) {
            case 0:
                manager.setWeChatEnabled(enabled);
                break;
            case 1:
                manager.setWechatContentEnabled(enabled);
                break;
            case 2:
                manager.setStartWechatOnPushEnabled(enabled);
                break;
            case 3:
                manager.setSkipIfWeChatAppRunningEnabled(enabled);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onPreferenceClick(Preference preference) {
        // Clicks on the switches (indexes 0 to 3) do nothing here; their changes arrive through
        // onPreferenceChange.
        if (index == 4) {
            manager.mockWechatMessage();
        }
    }
}
