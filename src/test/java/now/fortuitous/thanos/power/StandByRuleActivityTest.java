/*
 * Drives the standby rule screen under Robolectric with the services published by Device.start.
 * The floating button opens an editor dialog, the typed rule is confirmed, and the test checks
 * that both the activity manager service and the screen's view model hold it. A long press on that
 * rule's row then opens a confirmation dialog whose positive button removes the rule from both.
 * The After hook unpublishes the services so the next test starts without them.
 */
package now.fortuitous.thanos.power;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/** Standby rules: a rule typed into the screen's editor reaches the service and is listed; a row's delete removes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class StandByRuleActivityTest {

  @After
  public void unpublish() {
    host.Services.unpublish();
  }

  private static AlertDialog latestDialog() {
    // Dialogs appear through work posted to the main looper, so pending tasks run first; otherwise
    // Robolectric could return an older dialog, or none.
    shadowOf(Looper.getMainLooper()).idle();
    return (AlertDialog) ShadowDialog.getLatestDialog();
  }

  @Test
  public void anAddedRuleIsListedAndReachesTheServiceAndDeleteRemovesIt() {
    ThanosManager thanos = Device.start(ApplicationProvider.getApplicationContext());
    StandByRuleActivity a = Robolectric.buildActivity(StandByRuleActivity.class).setup().get();
    // The nanoTime suffix keeps the rule distinct from any rule already present, so contains and
    // indexOf below match only this one.
    String rule = "DENY com.example.a" + System.nanoTime();

    a.findViewById(R.id.fab).performClick();
    AlertDialog editor = latestDialog();
    // The editor's input is found by walking the dialog's view tree, not by an id.
    findEditText(editor.getWindow().getDecorView()).setText(rule);
    editor.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Lets the work posted by the confirm button finish before the service and the view model are
    // checked.
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(Arrays.asList(thanos.getActivityManager().getAllStandbyRules()).contains(rule));
    assertTrue(rules(a).contains(rule));
    RecyclerView list = a.findViewById(R.id.rule_list_view);
    assertEquals(rules(a).size(), list.getAdapter().getItemCount());

    int row = rules(a).indexOf(rule);
    // A RecyclerView creates row holders only after measure and layout. Without a size,
    // findViewHolderForAdapterPosition has no row to return.
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    list.findViewHolderForAdapterPosition(row).itemView.performLongClick();
    // The long press opens a confirmation dialog, and its positive button performs the delete.
    latestDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(Arrays.asList(thanos.getActivityManager().getAllStandbyRules()).contains(rule));
    assertFalse(rules(a).contains(rule));
  }

  /** The rules the screen's view model holds. */
  private static java.util.List<String> rules(StandByRuleActivity a) {
    // Maps each rule object to its raw text, the same string form the service returns, so both
    // sides compare as plain strings.
    return a.viewModel.getStandbyRules().stream().map(r -> r.raw).collect(java.util.stream.Collectors.toList());
  }

  private static EditText findEditText(View v) {
    // Depth-first search that returns the first EditText in the tree, or null when there is none.
    if (v instanceof EditText) return (EditText) v;
    if (v instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
        EditText e = findEditText(((ViewGroup) v).getChildAt(i));
        if (e != null) return e;
      }
    }
    return null;
  }
}
