/*
 * Exercises the launch-other-app rules screen against the supervisor. A rule stored before the
 * screen opens must be listed, and the blocker and cascade switches must write through. A rule
 * typed and added must be stored and listed, and a long press on its row must delete it. The view
 * model loads rules off the main thread, so listed polls for them. The test also waits for the
 * cascade switch's reload before adding, so that two loads do not race.
 */
package now.fortuitous.thanos.launchother;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

import app.ui.support.RuleItem;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.activity.ActivityStackSupervisor;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/** The launch-other-app rules screen turns the blocker on and stores, lists and deletes rules on the service. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class LaunchOtherAppRuleActivityTest {

  @After
  public void unpublish() {
    shadowOf(Looper.getMainLooper()).idle();
    host.Services.unpublish();
  }

  /** Waits for the view model's load (off the main thread) to show the rule, or to drop it. */
  private static boolean listed(LaunchOtherAppRuleActivity a, String rule, boolean expected) throws InterruptedException {
    // Tries up to 50 rounds of 100 ms, idling first so a load already posted lands. It returns
    // expected as soon as the check matches; on timeout it returns !expected. So listed(a, r,
    // true) gives false and listed(a, r, false) gives true, and either way the caller's assertion
    // fails.
    for (int i = 0; i < 50; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (a.getRules().contains(new RuleItem(rule)) == expected) return expected;
      Thread.sleep(100);
    }
    return !expected;
  }

  @Test
  public void theBlockerTurnsOnAndAnAddedRuleIsStoredListedAndDeleted() throws Exception {
    ThanosManager thanos = Device.start(ApplicationProvider.getApplicationContext());
    ActivityStackSupervisor supervisor = thanos.getActivityStackSupervisor();
    // Starts with the blocker off, so the switch click below must turn it on.
    supervisor.setLaunchOtherAppBlockerEnabled(false);
    // The nanoTime suffix keeps this rule distinct from rules left by other tests.
    String stored = "com.example.c -> com.example.d " + System.nanoTime();
    supervisor.addLaunchOtherAppRule(stored);
    LaunchOtherAppRuleActivity a = Robolectric.setupActivity(LaunchOtherAppRuleActivity.class);
    assertTrue("a stored rule is not listed", listed(a, stored, true));

    ((CompoundButton) a.findViewById(R.id.launch_other_app_blocker)).performClick();
    assertTrue(supervisor.isLaunchOtherAppBlockerEnabled());
    CompoundButton cascade = a.findViewById(R.id.launch_other_app_rule_cascade);
    // The cascade's starting state is not fixed here, so it is recorded and the opposite is
    // expected after the click.
    boolean was = cascade.isChecked();
    cascade.performClick();
    assertEquals(!was, supervisor.isLaunchOtherAppRuleCascadeEnabled());
    // The switch reloads the rules too; let that load land before the add's load (they would race).
    for (int i = 0; i < 50 && a.getViewModel().getState().getValue().getEnabled() == was; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(100);
    }

    String rule = "com.example.a -> com.example.b " + System.nanoTime();
    ((EditText) a.findViewById(R.id.launch_other_app_rule_editor)).setText(rule);
    a.findViewById(R.id.launch_other_app_rule_add).performClick();
    // The rule is checked right after the click with no wait, so the add must reach the supervisor
    // at once.
    assertTrue(Arrays.asList(supervisor.getAllLaunchOtherAppRules()).contains(rule));
    assertTrue("the rule is not listed", listed(a, rule, true));

    RecyclerView list = a.findViewById(R.id.launch_other_app_rule_list);
    // Measure and layout make view holders exist; the explicit 1080x1920 layout gives the rows
    // room.
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    // The row position comes from the screen's own rule list, the one listed checks.
    list.findViewHolderForAdapterPosition(a.getRules().indexOf(new RuleItem(rule))).itemView.performLongClick();
    // The long press must delete from the supervisor at once; only the list is polled afterwards.
    assertFalse(Arrays.asList(supervisor.getAllLaunchOtherAppRules()).contains(rule));
    assertFalse("the rule is still listed", listed(a, rule, false));
  }
}
