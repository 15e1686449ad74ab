/*
 * Drives the start-rule screen the way a user would: it finds the add button by its label, types
 * into the newest AlertDialog, presses a dialog button, and then compares the service's rule list
 * and the view model's list. The edit, addButton and press helpers hold the view plumbing. Every
 * check counts relative to the rules present at the start, and the rule text is made unique, so
 * leftovers from other tests cannot match.
 */
package now.fortuitous.thanos.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import github.tornaco.android.thanos.core.app.ThanosManager;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import now.fortuitous.thanos.apps.AioAppListActivityTest;

/**
 * The start rules: a rule written in the editor is listed and kept by the service, an empty one is
 * not sent, and a listed rule is replaced or deleted from its editor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class StartRuleActivityTest {

    @After
    public void unpublish() {
        host.Services.unpublish();
    }

    // Takes the dialog that was opened most recently and fills the first EditText found in its
    // window, so the caller must have opened the editor just before calling this.
    private static AlertDialog edit(String text) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        AioAppListActivityTest.find(dialog.getWindow().getDecorView(), EditText.class).setText(text);
        return dialog;
    }

    // Depth-first search for a Button whose text equals the given text exactly. It returns the
    // first match in child order, or null if there is none.
    private static Button addButton(android.view.View v, String text) {
        if (v instanceof Button && text.equals(((Button) v).getText().toString())) return (Button) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                Button b = addButton(((android.view.ViewGroup) v).getChildAt(i), text);
                if (b != null) return b;
            }
        }
        return null;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs whatever the click posted, so the asserts see its effect.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addedRulesAreListedAndKeptByTheService() {
        Application app = ApplicationProvider.getApplicationContext();
        ThanosManager thanos = Device.start(app);
        StartRuleActivity screen = Robolectric.buildActivity(StartRuleActivity.class).setup().get();
        // Taking the count first keeps the size checks independent of any rules already present.
        int before = screen.viewModel.getStartRules().size();
        // The nanoTime suffix makes this rule text unlikely to match any existing rule, so
        // contains() can only find the one added here.
        String rule = "ALLOW com.example.mail " + System.nanoTime();

        Button add = addButton(screen.getWindow().getDecorView(), screen.getString(github.tornaco.android.thanos.R.string.start_rule_add));
        add.performClick();
        press(edit(rule), DialogInterface.BUTTON_POSITIVE);
        // This list is kept so that its size can be compared again after the blank input.
        List<String> kept = thanos.getActivityManager().getAllStartRules();
        assertTrue(kept.contains(rule));
        assertEquals(before + 1, screen.viewModel.getStartRules().size());

        // An empty rule is not sent.
        add.performClick();
        // Input made only of spaces counts as empty, so the rule count must not change.
        press(edit("  "), DialogInterface.BUTTON_POSITIVE);
        assertEquals(kept.size(), thanos.getActivityManager().getAllStartRules().size());

        // Editing replaces the rule; the editor's delete button removes it.
        screen.showRuleEditor(new app.ui.support.StartRule(rule));
        press(edit(rule + " edited"), DialogInterface.BUTTON_POSITIVE);
        assertFalse(thanos.getActivityManager().getAllStartRules().contains(rule));
        assertTrue(thanos.getActivityManager().getAllStartRules().contains(rule + " edited"));
        screen.showRuleEditor(new app.ui.support.StartRule(rule + " edited"));
        // In this editor the neutral button deletes the rule.
        press((AlertDialog) ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_NEUTRAL);
        assertFalse(thanos.getActivityManager().getAllStartRules().contains(rule + " edited"));
        // After one add and one delete, the count is back to its starting value.
        assertEquals(before, screen.viewModel.getStartRules().size());
    }
}
