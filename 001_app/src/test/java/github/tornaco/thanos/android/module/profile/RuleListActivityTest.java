package github.tornaco.thanos.android.module.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.profile.IProfileManager;
import github.tornaco.android.thanos.core.profile.RuleInfo;

/**
 * Profile engine, job 1: the rule list (RuleListActivity over its data binding layouts) shows the
 * rules the profile service holds, and flipping a row's switch changes the rule in the service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RuleListActivityTest {
    private final List<String> serviceCalls = new ArrayList<>();

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    private void publishRules(RuleInfo... rules) {
        IProfileManager profile = (IProfileManager) Proxy.newProxyInstance(IProfileManager.class.getClassLoader(),
                new Class<?>[]{IProfileManager.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getAllRules":
                            return rules;
                        case "isProfileEnabled":
                            return false;
                        case "enableRule":
                        case "disableRule":
                            serviceCalls.add(method.getName() + " " + args[0]);
                            return true;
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

    private static RuleInfo rule(int id, String name, String description, boolean enabled) {
        return new RuleInfo(id, name, description, "{}", "tester", 0L, enabled, 0, 1, 0);
    }

    @Test
    public void rowsShowTheServiceRulesAndASwitchFlipDisablesTheRuleThere() {
        publishRules(rule(7, "Night mute", "Mute the phone at night", true),
                rule(8, "Wifi off", "Wifi off when leaving", false));
        RuleListActivity activity = Robolectric.buildActivity(RuleListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(github.tornaco.android.thanos.R.string.feature_title_profile), host.Screens.barTitle(activity));

        RecyclerView list = activity.binding.ruleListView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        assertFalse(activity.binding.swipe.isRefreshing());

        View first = list.getChildAt(0);
        assertEquals("Night mute", ((TextView) first.findViewById(R.id.name)).getText().toString());
        assertEquals("Mute the phone at night", ((TextView) first.findViewById(R.id.description)).getText().toString());
        Switch itemSwitch = first.findViewById(R.id.item_switch);
        assertTrue(itemSwitch.isChecked());
        assertFalse(((Switch) list.getChildAt(1).findViewById(R.id.item_switch)).isChecked());

        itemSwitch.performClick();
        assertEquals(List.of("disableRule 7"), serviceCalls);
        assertFalse(activity.viewModel.getRuleInfoList().get(0).getEnabled());
    }

    @Test
    public void withoutTheServiceTheListIsEmpty() {
        RuleListActivity activity = Robolectric.buildActivity(RuleListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.binding.ruleListView.getAdapter().getItemCount());
        assertFalse(activity.binding.swipe.isRefreshing());
    }
}
