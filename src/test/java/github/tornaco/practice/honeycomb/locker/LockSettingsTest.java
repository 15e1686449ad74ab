/*
 * Drives the app lock's settings screens and checks what each one hands to the supervisor. openRow
 * reaches a method screen by way of AppLockTest.openSettings and the started intent. The PIN and
 * time screens are Compose screens, so enter drives them through semantics actions, and collect
 * sorts the semantics tree into editable fields and clickable nodes. The time-method test instead
 * uses AppLockTest.verifyScreen and the view-based find.
 */
package github.tornaco.practice.honeycomb.locker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.ui.support.ScheduleActions;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.activity.ActivityStackSupervisor;
import github.tornaco.practice.honeycomb.locker.ui.verify.PinSettingsActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.TimeSettingsActivity;
import github.tornaco.practice.honeycomb.locker.ui.verify.VerifyActivity;
import host.Device;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import now.fortuitous.thanos.StartTest;

/**
 * App lock settings, reached from the app lock's screen (the Hilt screens run under
 * StartTest.BehindChecksApp, as in the app): the settings screen writes the verify method to the
 * supervisor and opens the method screens; the PIN and time screens hand their values to the
 * supervisor only when valid, and the verify screen's time method accepts the stored formula filled
 * in with the current time.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartTest.BehindChecksApp.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class LockSettingsTest {
    // Each test starts the device, so its services are unpublished after each test.
    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    /** Opens the app lock's settings and taps the row keyed key; answers the screen that it opens. */
    private static <T extends Activity> T openRow(Application app, int key, Class<T> type) {
        // The clicked row must start an activity, and that intent builds the screen, so whatever
        // the row passes arrives.
        PreferenceFragmentCompat settings = AppLockTest.openSettings(app);
        settings.findPreference(settings.getString(key)).performClick();
        return Screens.open(type, shadowOf(settings.requireActivity()).getNextStartedActivity()).get();
    }

    @Test
    public void theChosenVerifyMethodReachesTheService() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityStackSupervisor supervisor = Device.start(app).getActivityStackSupervisor();
        // Pattern is stored first, so the row must show pattern before the user picks PIN.
        supervisor.setLockMethod(VerifyActivity.METHOD_PATTERN);
        PreferenceFragmentCompat settings = AppLockTest.openSettings(app);
        ListPreference method = settings.findPreference(settings.getString(R.string.module_locker_key_verify_method));
        // The row shows what the service holds; the user picks PIN in its dialog.
        assertEquals(app.getString(R.string.module_locker_verify_method_pattern), String.valueOf(method.getSummary()));
        // The click opens the list dialog, which appears once the main looper runs.
        method.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Finds PIN's row by its stored value, the method constant as a string, and checks that
        // row's label before clicking it.
        int pin = method.findIndexOfValue(String.valueOf(VerifyActivity.METHOD_PIN));
        assertEquals(app.getString(R.string.module_locker_verify_method_pin), String.valueOf(items.getAdapter().getItem(pin)));
        items.performItemClick(items.getAdapter().getView(pin, null, items), pin, items.getItemIdAtPosition(pin));
        // Runs the click's queued work so the choice reaches the supervisor.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VerifyActivity.METHOD_PIN, supervisor.getLockMethod());
    }

    @Test
    public void pinIsSavedOnlyWhenTheConfirmationMatches() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityStackSupervisor supervisor = Device.start(app).getActivityStackSupervisor();
        // A known old PIN shows whether anything got saved.
        supervisor.setLockPin("0000");
        PinSettingsActivity activity = openRow(app, R.string.module_locker_key_verify_method_custom_pin, PinSettingsActivity.class);
        // The first entry is the PIN and the second is its confirmation.
        enter(activity, "1234");
        enter(activity, "4321");
        // A different confirmation starts over and saves nothing.
        assertEquals("0000", supervisor.getLockPin());
        assertTrue(Screens.texts(Screens.root(activity)).contains(activity.getString(R.string.module_locker_verify_error_pin_mismatch)));
        assertFalse(activity.isFinishing());

        // Matching entries save 1234 and close the screen.
        enter(activity, "1234");
        enter(activity, "1234");
        assertEquals("1234", supervisor.getLockPin());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void timeFormulaWithSecondsIsRefusedAndAnotherIsSaved() {
        Application app = ApplicationProvider.getApplicationContext();
        ActivityStackSupervisor supervisor = Device.start(app).getActivityStackSupervisor();
        // The screen must open showing HHmm, as read from the service.
        supervisor.setLockTimeFormula("HHmm");
        TimeSettingsActivity activity = openRow(app, R.string.module_locker_key_verify_method_custom_time, TimeSettingsActivity.class);
        // The screen opens on the formula that the service holds.
        List<SemanticsNode> fields = new ArrayList<>();
        collect(Screens.root(activity), fields, new ArrayList<>());
        // The first editable node in tree order is the formula field.
        assertEquals("HHmm", SemanticsConfigurationKt.getOrNull(fields.get(0).getConfig(), SemanticsProperties.INSTANCE.getEditableText()).getText());
        // A formula containing seconds, ss, is refused: the old one stays and the screen stays
        // open.
        enter(activity, "HHss");
        assertEquals("HHmm", supervisor.getLockTimeFormula());
        assertFalse(activity.isFinishing());

        // mmHH is accepted and saved, and the screen closes.
        enter(activity, "mmHH");
        assertEquals("mmHH", supervisor.getLockTimeFormula());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void timeMethodAcceptsTheFormulaFilledInNow() {
        Application app = ApplicationProvider.getApplicationContext();
        Intent toBank = AppLockTest.lockedBank(app);
        ActivityStackSupervisor supervisor = ThanosManager.from(app).getActivityStackSupervisor();
        // After lockedBank, the method is switched to time with the formula HHmm.
        supervisor.setLockMethod(VerifyActivity.METHOD_TIME);
        supervisor.setLockTimeFormula("HHmm");
        VerifyActivity activity = AppLockTest.verifyScreen(app, toBank);
        View root = activity.findViewById(android.R.id.content);

        // The formula typed as it stands is wrong; it counts one failed attempt and starts
        // nothing.
        find(root, EditText.class).setText("HHmm");
        find(root, Button.class).performClick();
        assertEquals(1, activity.failedAttempts);
        assertNull(shadowOf(activity).getNextStartedActivity());

        // The formula filled in with the current time passes and starts Bank.
        find(root, EditText.class).setText(ScheduleActions.replaceDatePlaceholders("HHmm"));
        find(root, Button.class).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(toBank.getComponent(), shadowOf(activity).getNextStartedActivity().getComponent());
    }

    // Compose screens: the text field takes the text through its SetText action, then the OK
    // button is clicked through its OnClick action.
    private static void enter(Activity activity, String text) {
        // Collects the nodes fresh on each call, so it sees the screen's current tree.
        SemanticsNode root = Screens.root(activity);
        List<SemanticsNode> fields = new ArrayList<>();
        List<SemanticsNode> clicks = new ArrayList<>();
        collect(root, fields, clicks);
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
                SemanticsConfigurationKt.getOrNull(fields.get(0).getConfig(), SemanticsActions.INSTANCE.getSetText());
        // Hands the text to the field's SetText action with no span or paragraph styles. The main
        // looper then runs so the screen updates before OK is looked up.
        setText.getAction().invoke(new AnnotatedString(text, java.util.Collections.emptyList(), java.util.Collections.emptyList()));
        shadowOf(Looper.getMainLooper()).idle();
        SemanticsNode ok = null;
        // Picks the last clickable node whose texts include the platform's OK string.
        for (SemanticsNode node : clicks) {
            if (Screens.texts(node).contains(activity.getString(android.R.string.ok))) {
                ok = node;
            }
        }
        AccessibilityAction<Function0<Boolean>> click =
                SemanticsConfigurationKt.getOrNull(ok.getConfig(), SemanticsActions.INSTANCE.getOnClick());
        // Invokes OnClick directly, then runs the main looper so the save and the finish take
        // effect before the asserts.
        click.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // Pre-order walk. A node with SetText goes to fields only; otherwise a node with OnClick goes
    // to clicks. Children are always visited, so fields come out in tree order.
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

    // The same first-match, depth-first view search as in AppLockTest.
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
