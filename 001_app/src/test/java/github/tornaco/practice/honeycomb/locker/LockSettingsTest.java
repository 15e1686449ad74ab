package github.tornaco.practice.honeycomb.locker;

import static host.Screens.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.support.ScheduleActions;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.app.activity.IActivityStackSupervisor;
import github.tornaco.practice.honeycomb.locker.ui.setup.LockSettingsActivity;
import github.tornaco.practice.honeycomb.locker.ui.setup.WhiteListComponentViewerActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.PinSettingsActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.TimeSettingsActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.VerifyActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import now.fortuitous.thanos.StartTest;

/**
 * App lock settings (the Hilt screens run under StartTest.BehindChecksApp, as in the app): the settings screen writes the verify method to the supervisor and opens the
 * method screens; the PIN and time screens hand their values to the supervisor only when valid, and
 * the verify screen's time method accepts the stored formula filled in with the current time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LockSettingsTest {
    private static final String LOCKED = "com.example.locked";

    /** What the fake supervisor holds, by IActivityStackSupervisor method name. */
    private final Map<String, Object> held = new HashMap<>();

    @After
    public void unpublishService() {
        host.Services.unpublish();
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, false);
    }

    private void publishService() {
        IActivityStackSupervisor supervisor = (IActivityStackSupervisor) Proxy.newProxyInstance(
                IActivityStackSupervisor.class.getClassLoader(), new Class<?>[]{IActivityStackSupervisor.class},
                (proxy, method, args) -> {
                    if (method.getName().startsWith("set")) {
                        held.put(method.getName(), args[args.length - 1]);
                        return null;
                    }
                    Object value = held.get(method.getName());
                    if (value == null && method.getReturnType() == boolean.class) {
                        return false;
                    }
                    if (value == null && method.getReturnType() == int.class) {
                        return 0;
                    }
                    return value;
                });
        IThanos thanos = (IThanos) Proxy.newProxyInstance(IThanos.class.getClassLoader(), new Class<?>[]{IThanos.class},
                (proxy, method, args) -> "getActivityStackSupervisor".equals(method.getName()) ? supervisor : null);
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, thanos);
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
    }

    @Test
    public void settingsWriteTheMethodToTheServiceAndOpenTheMethodScreens() {
        held.put("getLockMethod", VerifyActivity.METHOD_PATTERN);
        publishService();
        LockSettingsActivity activity = Robolectric.buildActivity(LockSettingsActivity.class).setup().get();
        PreferenceFragmentCompat fragment = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof PreferenceFragmentCompat) {
                fragment = (PreferenceFragmentCompat) f;
            }
        }
        ListPreference method = fragment.findPreference(activity.getString(R.string.module_locker_key_verify_method));
        // The screen shows what the service holds, and a choice goes to the service.
        assertEquals("1", method.getValue());
        assertTrue(method.callChangeListener("2"));
        assertEquals(VerifyActivity.METHOD_PIN, held.get("setLockMethod"));

        fragment.findPreference(activity.getString(R.string.module_locker_key_verify_method_custom_pin)).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(new ComponentName(activity, PinSettingsActivity.class), next.getComponent());
    }

    @Test
    @Config(application = StartTest.BehindChecksApp.class)
    public void pinIsSavedOnlyWhenTheConfirmationMatches() {
        publishService();
        PinSettingsActivity activity = Robolectric.buildActivity(PinSettingsActivity.class).setup().get();
        enter(activity, "1234");
        enter(activity, "4321");
        // A different confirmation starts over and saves nothing.
        assertNull(held.get("setLockPin"));
        assertTrue(texts(activity).contains(activity.getString(R.string.module_locker_verify_error_pin_mismatch)));
        assertFalse(activity.isFinishing());

        enter(activity, "1234");
        enter(activity, "1234");
        assertEquals("1234", held.get("setLockPin"));
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(application = StartTest.BehindChecksApp.class)
    public void timeFormulaWithSecondsIsRefusedAndAnotherIsSaved() {
        held.put("getLockTimeFormula", "");
        publishService();
        TimeSettingsActivity activity = Robolectric.buildActivity(TimeSettingsActivity.class).setup().get();
        enter(activity, "HHss");
        assertNull(held.get("setLockTimeFormula"));
        assertFalse(activity.isFinishing());

        enter(activity, "mmHH");
        assertEquals("mmHH", held.get("setLockTimeFormula"));
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(application = StartTest.BehindChecksApp.class)
    public void whiteListViewerShowsTheComponentsTheServiceHolds() {
        held.put("getAppLockWhiteListComponents", new ArrayList<>(List.of(new ComponentName(LOCKED, LOCKED + ".Share"))));
        publishService();
        WhiteListComponentViewerActivity activity = Robolectric.buildActivity(WhiteListComponentViewerActivity.class).setup().get();
        // The components load on the IO dispatcher.
        for (int i = 0; i < 50 && !texts(activity).contains(LOCKED + ".Share"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        }
        assertTrue(texts(activity).toString(), texts(activity).contains(LOCKED + ".Share"));
        assertTrue(texts(activity).contains(LOCKED));
    }

    @Test
    public void timeMethodAcceptsTheFormulaFilledInNow() {
        Intent original = new Intent().setComponent(new ComponentName(LOCKED, LOCKED + ".Main"));
        held.put("getLockMethod", VerifyActivity.METHOD_TIME);
        held.put("getLockTimeFormula", "HHmm");
        publishService();
        Intent start = new Intent().putExtra(Intent.EXTRA_INTENT, original).putExtra(Intent.EXTRA_PACKAGE_NAME, LOCKED);
        VerifyActivity activity = Robolectric.buildActivity(VerifyActivity.class, start).setup().get();
        View root = activity.findViewById(android.R.id.content);

        find(root, EditText.class).setText("HHmm");
        find(root, Button.class).performClick();
        assertEquals(1, activity.failedAttempts);
        assertNull(shadowOf(activity).getNextStartedActivity());

        find(root, EditText.class).setText(ScheduleActions.replaceDatePlaceholders("HHmm"));
        find(root, Button.class).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(original.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
    }

    // Compose screens: the text field takes the text through its SetText action, then the OK
    // button is clicked through its OnClick action.
    private static void enter(android.app.Activity activity, String text) {
        SemanticsNode root = root(activity.getWindow().getDecorView());
        List<SemanticsNode> fields = new ArrayList<>();
        List<SemanticsNode> clicks = new ArrayList<>();
        collect(root, fields, clicks);
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                SemanticsConfigurationKt.getOrNull(fields.get(0).getConfig(), SemanticsActions.INSTANCE.getSetText());
        setText.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        shadowOf(Looper.getMainLooper()).idle();
        SemanticsNode ok = null;
        for (SemanticsNode node : clicks) {
            List<String> shown = new ArrayList<>();
            texts(node, shown);
            if (shown.contains(activity.getString(android.R.string.ok))) {
                ok = node;
            }
        }
        AccessibilityAction<Function0<Boolean>> click =
                SemanticsConfigurationKt.getOrNull(ok.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void collect(SemanticsNode n, List<SemanticsNode> fields, List<SemanticsNode> clicks) {
        if (SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getSetText()) != null) {
            fields.add(n);
        } else if (SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null) {
            clicks.add(n);
        }
        for (SemanticsNode child : n.getChildren()) {
            collect(child, fields, clicks);
        }
    }

    private static List<String> texts(android.app.Activity activity) {
        List<String> out = new ArrayList<>();
        texts(root(activity.getWindow().getDecorView()), out);
        return out;
    }

    private static void texts(SemanticsNode n, List<String> out) {
        List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(),
                androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText());
        if (t != null) {
            for (AnnotatedString s : t) {
                out.add(s.getText());
            }
        }
        for (SemanticsNode child : n.getChildren()) {
            texts(child, out);
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
