/*
 * Each test opens PushMessageDelegateActivity through Robolectric and takes its settings fragment
 * from the container. The first test starts the service through Device beforehand and sets its
 * values; the second never starts it. Services.unpublish runs after each test so that a started
 * service does not carry over into the next.
 */
package now.fortuitous.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.preference.Preference;
import androidx.preference.SwitchPreferenceCompat;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.ui.support.WeChatPushSettingsFragment;
import github.daldetor.android.thanos.R$string;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.push.wechat.PushDelegateManager;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * The push-delegate settings screen shows the service's WeChat switches as the service holds them,
 * a switch writes back to the service, and without the service the WeChat category is disabled.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class PushMessageDelegateActivityTest {

    @After
    public void unpublish() {
        host.Services.unpublish();
    }

    private static PushDelegateManager startService() {
        // Device.start runs the system side and returns a ThanosManager, which supplies the
        // push-delegate manager. It has to run before open, so that the screen reads these values
        // when it is built.
        return host.Device.start(ApplicationProvider.getApplicationContext()).getPushDelegateManager();
    }

    private static WeChatPushSettingsFragment open() {
        ActivityController<PushMessageDelegateActivity> controller = Robolectric.buildActivity(PushMessageDelegateActivity.class);
        PushMessageDelegateActivity activity = controller.setup().get();
        assertEquals(activity.getString(R.string.module_push_message_delegate_app_name), host.Screens.barTitle(activity));
        // The fragment is looked up after setup, so by then it has attached and built its
        // preferences.
        return (WeChatPushSettingsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static <T extends Preference> T pref(WeChatPushSettingsFragment f, int keyRes) {
        // The key is a string resource and is resolved to text before the lookup. The result is
        // cast to the caller's type without a check.
        return f.findPreference(f.getString(keyRes));
    }

    @Test
    public void switchesShowAndWriteWhatTheServiceHolds() {
        PushDelegateManager push = startService();
        // The two values are set opposite to each other, so a screen that ignored the service
        // could not pass both checks.
        push.setWeChatEnabled(true);
        push.setStartWechatOnPushEnabled(false);

        WeChatPushSettingsFragment f = open();
        SwitchPreferenceCompat wechat = pref(f, R$string.module_push_message_delegate_pref_key_wechat);
        SwitchPreferenceCompat startApp = pref(f, R$string.module_push_message_delegate_pref_key_wechat_start_app);
        assertTrue(wechat.isChecked());
        assertFalse(startApp.isChecked());

        // A tap on the switch goes through its change listener to the service.
        wechat.performClick();
        assertFalse(wechat.isChecked());
        // The manager reads back from the service, so false here shows that the click reached it.
        assertFalse(push.wechatEnabled());
        startApp.performClick();
        // The start-app switch began unchecked, so one click turns it on in the service.
        assertTrue(push.startWechatOnPushEnabled());
    }

    @Test
    public void withoutTheServiceTheWechatCategoryIsDisabled() {
        WeChatPushSettingsFragment f = open();
        // No service was started here, and any earlier one was unpublished, so the screen finds
        // none and disables the category.
        assertFalse(pref(f, R$string.module_push_message_delegate_pref_category_wechat).isEnabled());
    }
}
