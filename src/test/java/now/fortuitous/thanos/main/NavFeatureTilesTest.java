/*
 * Checks the launcher dashboard in NavActivity through its Compose semantics tree. open builds the
 * activity and lays it out at 1080 by 1920, tile finds a node by a title resource, and each test
 * invokes a node's click or long-click action directly, then reads the intents the activity
 * started. The long-press test pins every feature of the first NavFeatures group, rebuilds
 * PrebuiltFeatureShortcutActivity from each pinned intent, and checks that it starts
 * NavFeatures.screenOf for that feature's id. BehindChecksApp is the application, so the Hilt
 * screens can be built.
 */
package now.fortuitous.thanos.main;

import static host.Screens.composeRoot;
import static host.Screens.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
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
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import app.ui.support.Event3;
import app.ui.support.NavFeatures;
import github.tornaco.android.thanos.R;
import now.fortuitous.thanos.apps.AioAppListActivity;

/**
 * The launcher's dashboard: NavActivity shows one tile per feature of the catalogue whose screen
 * stands in the manifest, and a tap on a tile opens that screen by its class name; a long press
 * pins the feature's shortcut. The status button sends request 29 to the feature shortcut screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = NavFeatureTilesTest.BehindChecksApp.class)
public class NavFeatureTilesTest {
  /** The Hilt part of ThanosApp without ThanosApp's own start-up (its data checks stop onCreate). */
  public static class BehindChecksApp extends now.fortuitous.thanos.Hilt_ThanosApp {}

  /**
   * Laying the activity out at 1080 by 1920 and then idling gives Compose its bounds and lets the
   * first composition finish before nodes are searched.
   */
  private NavActivity open() {
    NavActivity a = Robolectric.buildActivity(NavActivity.class).setup().get();
    View root = a.getWindow().getDecorView();
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 1080, 1920);
    shadowOf(Looper.getMainLooper()).idle();
    return a;
  }

  private static SemanticsNode tile(NavActivity a, int titleRes) {
    // composeRoot gives null when the window holds no Compose view, which fails here with a
    // message rather than on the call below.
    ViewRootForTest root = composeRoot(a.getWindow().getDecorView());
    assertNotNull("no Compose root", root);
    return find(root.getSemanticsOwner().getRootSemanticsNode(), a.getString(titleRes));
  }

  @Test
  public void launcherShowsTheFeatureTiles() {
    NavActivity a = open();
    assertNotNull(tile(a, R.string.feature_title_recent_task_blur));
    assertNotNull(tile(a, R.string.activity_title_clean_when_task_removed));
    assertNotNull(tile(a, R.string.module_locker_app_name));
  }

  @Test
  public void tappingATileOpensItsScreen() {
    NavActivity a = open();
    SemanticsNode tile = tile(a, R.string.activity_title_clean_when_task_removed);
    assertNotNull(tile);
    // The click is read from the node's OnClick semantics action; a null means the tile offers no
    // click.
    AccessibilityAction click = SemanticsConfigurationKt.getOrNull(tile.getConfig(), SemanticsActions.INSTANCE.getOnClick());
    assertNotNull("tile is not clickable", click);
    ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
    // Idling after the action is invoked lets the start be recorded before it is read.
    shadowOf(Looper.getMainLooper()).idle();
    Intent started = shadowOf(a).getNextStartedActivity();
    assertNotNull("no screen opened", started);
    assertEquals("now.fortuitous.thanos.apps.AioAppListActivity", started.getComponent().getClassName());
    // The screen stands in the manifest, so it resolves to an activity of this package.
    assertTrue(a.getPackageManager().queryIntentActivities(started, 0).size() > 0);
  }

  @Test
  public void longPressingEachTilePinsItsShortcutWhichOpensItsFeature() {
    // Undeclared activities now fail to start, which also covers the screens the shortcut activity
    // starts below.
    shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).checkActivities(true);
    NavActivity a = open();
    // Only the first group of the catalogue is pressed; each of its items is an Event3 that
    // carries its title resource.
    List<Object> features = NavFeatures.groups().get(0).items;
    for (Object f : features) {
      SemanticsNode tile = tile(a, ((Event3) f).titleRes);
      AccessibilityAction longClick = SemanticsConfigurationKt.getOrNull(tile.getConfig(), SemanticsActions.INSTANCE.getOnLongClick());
      assertNotNull("the tile offers no pin", longClick);
      ((kotlin.jvm.functions.Function0<?>) longClick.getAction()).invoke();
      // An idle after each long press lets that pin complete before the next tile is pressed.
      shadowOf(Looper.getMainLooper()).idle();
    }
    List<ShortcutInfo> pinned = a.getSystemService(ShortcutManager.class).getPinnedShortcuts();
    // The number of pinned shortcuts must equal the number of features pressed.
    assertEquals(features.size(), pinned.size());
    for (ShortcutInfo s : pinned) {
      // The feature id travels in the shortcut's intent under KEY_FEATURE_ID, and -1 is read when
      // the extra is absent.
      int id = s.getIntent().getIntExtra(PrebuiltFeatureShortcutActivity.KEY_FEATURE_ID, -1);
      // Only create is run, and the feature's screen must already have been started during it.
      PrebuiltFeatureShortcutActivity shortcut = Robolectric.buildActivity(PrebuiltFeatureShortcutActivity.class, s.getIntent()).create().get();
      Intent started = shadowOf(shortcut).getNextStartedActivity();
      assertEquals(NavFeatures.screenOf(id), started.getComponent().getClassName());
      // Features that share AioAppListActivity are told apart by the feature the list reads from
      // its intent, checked against featureOf(id); the shortcut's short label names the case that
      // fails.
      if (started.getComponent().getClassName().equals(AioAppListActivity.class.getName())) {
        assertEquals(s.getShortLabel().toString(), AioAppListActivity.featureOf(id),
            Robolectric.buildActivity(AioAppListActivity.class, started).get().feature());
      }
    }
  }

  @Test
  public void theStatusButtonRequestsFeature29() {
    shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).checkActivities(true);
    NavActivity a = open();
    // The status button is found by its shown text, Unknown.
    SemanticsNode status = find(composeRoot(a.getWindow().getDecorView()).getSemanticsOwner().getRootSemanticsNode(), "Unknown");
    assertNotNull("no status button", status);
    AccessibilityAction click = SemanticsConfigurationKt.getOrNull(status.getConfig(), SemanticsActions.INSTANCE.getOnClick());
    ((kotlin.jvm.functions.Function0<?>) click.getAction()).invoke();
    shadowOf(Looper.getMainLooper()).idle();
    Intent started = shadowOf(a).getNextStartedActivity();
    // The button's intent must carry 29 under key_feature_id, and the shortcut screen built from
    // it must then finish.
    assertEquals(29, started.getIntExtra("key_feature_id", -1));
    PrebuiltFeatureShortcutActivity request = Robolectric.buildActivity(PrebuiltFeatureShortcutActivity.class, started).create().get();
    assertTrue(request.isFinishing());
  }
}
