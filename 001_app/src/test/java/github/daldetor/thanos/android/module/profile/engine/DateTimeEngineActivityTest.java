package github.daldetor.thanos.android.module.profile.engine;

import static host.Screens.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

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

import github.tornaco.android.thanos.core.alarm.Alarm;
import github.tornaco.android.thanos.core.alarm.AlarmRecord;
import github.tornaco.android.thanos.core.alarm.WeekDay;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.profile.IProfileManager;
import kotlin.jvm.functions.Function0;
import now.fortuitous.thanos.StartTest;

/**
 * Profile engine, job 4: the date-time engine screen lists the alarms the profile service keeps
 * (time and repeat days) and its switch enables or disables an alarm there; its bar shows its
 * title and a back arrow that closes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.BehindChecksApp.class)
public class DateTimeEngineActivityTest {
    private final List<AlarmRecord> alarms = new ArrayList<>();

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    private void publishAlarms() {
        IProfileManager profile = (IProfileManager) Proxy.newProxyInstance(IProfileManager.class.getClassLoader(),
                new Class<?>[]{IProfileManager.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getAllAlarms":
                            return new ArrayList<>(alarms);
                        case "setAlarmEnabled":
                            alarms.replaceAll(r -> r.getAlarm().equals(args[0]) ? new AlarmRecord((Alarm) args[0], (Boolean) args[1]) : r);
                            return null;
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

    private static void texts(SemanticsNode n, List<String> out) {
        List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (t != null) for (AnnotatedString s : t) out.add(s.getText());
        for (SemanticsNode child : n.getChildren()) texts(child, out);
    }

    private static void clickables(SemanticsNode n, List<SemanticsNode> out) {
        if (SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getToggleableState()) != null) {
            out.add(n);
        }
        for (SemanticsNode child : n.getChildren()) clickables(child, out);
    }

    @Test
    public void theServiceAlarmsAreListedAndTheSwitchDisablesOneThere() {
        Alarm morning = new Alarm(7, 5, List.of(WeekDay.MONDAY, WeekDay.FRIDAY));
        alarms.add(new AlarmRecord(morning, true));
        publishAlarms();
        DateTimeEngineActivity activity = Robolectric.buildActivity(DateTimeEngineActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        SemanticsNode root = root(activity.getWindow().getDecorView());
        List<String> shown = new ArrayList<>();
        texts(root, shown);
        assertTrue(shown.toString(), shown.contains("07:05"));
        assertTrue(shown.toString(), shown.contains("MONDAY, FRIDAY"));

        List<SemanticsNode> switches = new ArrayList<>();
        clickables(root, switches);
        assertEquals(1, switches.size());
        AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(
                switches.get(0).getConfig(), SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(false, alarms.get(0).isEnabled());

        // The bar shows the screen's title; its back arrow (the button without text beside it) closes it.
        SemanticsNode title = host.Screens.find(activity, activity.getString(github.tornaco.android.thanos.R.string.module_profile_date_time_alarm));
        host.Screens.click(title.getParent().getChildren().stream().filter(n -> n.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && host.Screens.texts(n).isEmpty()).findFirst().orElseThrow(() -> new AssertionError("no back arrow")));
        assertTrue(activity.isFinishing());
    }
}
