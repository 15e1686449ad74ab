package github.tornaco.thanos.android.module.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import android.content.Intent;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.profile.IProfileManager;
import github.tornaco.android.thanos.core.profile.IRuleAddCallback;
import github.tornaco.android.thanos.core.profile.RuleInfo;

/**
 * Profile engine, job 1: the rule editor saves an edited rule through ProfileManager.updateRule
 * (menu module_profile_rule_editor, action_save_apply); on failure the service's message is shown
 * and the editor stays open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RuleEditorActivityTest {
    private final List<String> serviceCalls = new ArrayList<>();
    private String failWith;

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    private void publishProfileService() {
        IProfileManager profile = (IProfileManager) Proxy.newProxyInstance(IProfileManager.class.getClassLoader(),
                new Class<?>[]{IProfileManager.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "checkRule":
                            return null;
                        case "updateRule": {
                            serviceCalls.add("updateRule " + args[0] + " " + args[1] + " " + args[3]);
                            IRuleAddCallback callback = (IRuleAddCallback) args[2];
                            if (failWith == null) {
                                callback.onRuleAddSuccess();
                            } else {
                                callback.onRuleAddFail(1, failWith);
                            }
                            return null;
                        }
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
        IThanos thanos = (IThanos) Proxy.newProxyInstance(IThanos.class.getClassLoader(),
                new Class<?>[]{IThanos.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getProfileManager")) {
                        return profile;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, thanos);
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
    }

    private RuleEditorActivity openOn(RuleInfo rule) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), RuleEditorActivity.class)
                .putExtra("rule", rule).putExtra("format", rule.getFormat());
        RuleEditorActivity activity = Robolectric.buildActivity(RuleEditorActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static RuleInfo rule() {
        return new RuleInfo(7, "Night mute", "Mute at night", "{\"name\":\"Night mute\"}", "tester", 0L, true, 0, 3, 0);
    }

    @Test
    public void aRuleTheServiceRefusesKeepsTheEditorOpenWithItsMessage() {
        publishProfileService();
        failWith = "no condition";
        RuleEditorActivity activity = openOn(rule());

        activity.binding.editor.setText("{}");
        assertEquals(activity.getString(R.string.module_profile_rule_edit), host.Screens.barTitle(activity));
        host.Screens.tapBarItem(activity, "Save apply");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("updateRule 7 {} 0"), serviceCalls);
        assertFalse(activity.isFinishing());
        assertNotNull(ShadowAlertDialog.getLatestDialog());
    }
}
