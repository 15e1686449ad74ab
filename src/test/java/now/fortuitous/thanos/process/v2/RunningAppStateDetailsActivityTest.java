/*
 * Drives the process-manager screens through their Compose semantics on top of published services.
 * @Before installs three apps, starts the device, and makes the shadow ActivityManager report
 * foreground processes for Music and Mail only, so Notes is installed but not running. Screens are
 * opened through open, which records their controllers for @After to destroy before it idles the
 * main looper and unpublishes. Robolectric never launches a started activity, so each test reads
 * the started intent from the shadow and opens the next screen itself. withAction locates nodes by
 * their semantics action when no label identifies them, for the search button and the text field.
 */
package now.fortuitous.thanos.process.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.AudioPlaybackConfiguration;
import android.os.Looper;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import now.fortuitous.thanos.apps.AppDetailsActivity;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * The process manager on the started services: a running app's row opens its details, whose force
 * stop reaches the system; a not-running row and the details' app name open the app's details; a search
 * text narrows the list as it is typed; an app playing audio is marked playing.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class RunningAppStateDetailsActivityTest {
  private Pkg music;
  /** Installed, not running. */
  private Pkg notes;

  // Runs before every test, so each test gets the same three apps and two running processes.
  @Before
  public void startDevice() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    music = Device.install(app, "com.example.music", "Music");
    Pkg mail = Device.install(app, "com.example.mail", "Mail");
    notes = Device.install(app, "com.example.notes", "Notes");
    Device.start(app);
    List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
    // The pids come out as 4000 for Music and 4001 for Mail, because processes.size() is 0 and
    // then 1 when each entry is built.
    for (Pkg p : new Pkg[]{music, mail}) {
      ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
          p.getPkgName(), 4000 + processes.size(), new String[]{p.getPkgName()});
      // Each process takes the uid of its installed package, so the process maps back to its app.
      info.uid = app.getPackageManager().getApplicationInfo(p.getPkgName(), 0).uid;
      info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
      processes.add(info);
    }
    // Replaces the shadow's process list with exactly these two entries.
    shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(processes);
  }

  /** The screens opened; closed after the test, which ends their polling. */
  private final List<ActivityController<?>> opened = new ArrayList<>();

  // Opens a screen through Screens.open, records its controller so @After destroys it, and returns
  // the activity.
  private <T extends Activity> T open(Class<T> screen, Intent intent) {
    ActivityController<T> controller = Screens.open(screen, intent);
    opened.add(controller);
    return controller.get();
  }

  @After
  public void unpublish() {
    // Destroying the screens ends their polling, and the idle then runs whatever was posted before
    // the service is unpublished.
    opened.forEach(ActivityController::destroy);
    shadowOf(Looper.getMainLooper()).idle();
    host.Services.unpublish();
  }

  /** The first node (depth first) with the action. */
  private static SemanticsNode withAction(SemanticsNode n, androidx.compose.ui.semantics.SemanticsPropertyKey<?> key) {
    // getOrNull yields null when the node's configuration lacks the key, so any non-null value
    // means this node carries the action. Otherwise the children are searched in order, and null
    // comes back if nothing in the subtree has it.
    if (SemanticsConfigurationKt.getOrNull(n.getConfig(), key) != null) return n;
    for (SemanticsNode c : n.getChildren()) {
      SemanticsNode f = withAction(c, key);
      if (f != null) return f;
    }
    return null;
  }

  @Test
  public void aRowTapOpensTheDetailsWhoseForceStopReachesTheSystem() throws Exception {
    ProcessManageActivityV2 list = open(ProcessManageActivityV2.class, null);
    assertNotNull(Screens.waitFor(list, "Music"));
    Screens.click(list, "Music");
    // The row tap starts the details screen for a result, so its intent is read with
    // getNextStartedActivityForResult.
    Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
    assertEquals(RunningAppStateDetailsActivity.class.getName(), started.getComponent().getClassName());

    RunningAppStateDetailsActivity details = open(RunningAppStateDetailsActivity.class, started);
    assertNotNull(Screens.waitFor(details, "Music"));
    // The force-stop label is read from resources rather than written out, so the tap finds the
    // button under the current locale's text.
    Screens.click(details, details.getString(github.tornaco.android.thanos.R.string.running_app_force_stop));
    ActivityManager system = details.getSystemService(ActivityManager.class);
    // The shadow must have recorded a force stop of Music for user 0.
    assertTrue(shadowOf(system).isPackageForceStoppedAsUser(music.getPkgName(), 0));
    // After the force stop, the details screen finishes itself and returns RESULT_OK to the list.
    assertTrue(details.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
  }

  @Test
  public void aNotRunningRowAndTheDetailsAppNameOpenTheAppsDetails() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    // checkActivities(true) makes the shadow application throw when a started activity cannot be
    // resolved from the manifest, so every tap below must start a declared screen.
    shadowOf(app).checkActivities(true);
    ProcessManageActivityV2 list = open(ProcessManageActivityV2.class, null);
    assertNotNull(Screens.waitFor(list, "Notes"));
    Screens.click(list, "Notes");
    // A not-running row starts AppDetailsActivity with a plain start, not for a result, so
    // getNextStartedActivity finds it.
    AppDetailsActivity notesDetails = open(AppDetailsActivity.class, shadowOf(list).getNextStartedActivity());
    assertEquals(notes.getPkgName(), notesDetails.appInfo.getPkgName());

    // The list screen is still open, so it can be tapped again; this tap starts a separate
    // for-result intent.
    assertNotNull(Screens.waitFor(list, "Music"));
    Screens.click(list, "Music");
    RunningAppStateDetailsActivity running = open(RunningAppStateDetailsActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
    assertNotNull(Screens.waitFor(running, "Music"));
    // Tapping the app name inside the running-app details starts the app's details screen.
    Screens.click(running, "Music");
    AppDetailsActivity musicDetails = open(AppDetailsActivity.class, shadowOf(running).getNextStartedActivity());
    assertEquals(music.getPkgName(), musicDetails.appInfo.getPkgName());
  }

  @Test
  public void aSearchTextNarrowsTheListAtOnce() throws Exception {
    ProcessManageActivityV2 list = open(ProcessManageActivityV2.class, null);
    assertNotNull(Screens.waitFor(list, "Music"));
    assertNotNull(Screens.waitFor(list, "Mail"));
    // The top bar: back, the title, then the search action.
    List<SemanticsNode> bar = Screens.find(Screens.root(list), list.getString(github.tornaco.android.thanos.R.string.feature_title_process_manage)).getParent().getChildren();
    // The last bar item need not be clickable itself, so withAction searches inside it for the
    // first node with a click action.
    Screens.click(withAction(bar.get(bar.size() - 1), SemanticsActions.INSTANCE.getOnClick()));
    // After the search action is tapped, the text field is the first node in the tree that accepts
    // a set-text action.
    SemanticsNode field = withAction(Screens.root(list), SemanticsActions.INSTANCE.getSetText());
    assertNotNull("no search field", field);
    // "Musi" is contained in Music but not in Mail.
    Screens.type(field, "Musi");

    // Sleeps in 100 ms steps, at most 50 times (about five seconds), until Mail has left the
    // semantics tree.
    for (int i = 0; i < 50 && Screens.find(Screens.root(list), "Mail") != null; i++) Thread.sleep(100);
    assertNull("the search did not narrow the list", Screens.find(Screens.root(list), "Mail"));
    assertNotNull(Screens.waitFor(list, "Music"));
  }

  @Test
  public void anAppPlayingAudioIsMarkedPlaying() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    AudioManager audio = app.getSystemService(AudioManager.class);
    // The platform tells its playback callbacks (the audio service's) that the music app plays.
    shadowOf(audio).setActivePlaybackConfigurationsFor(List.of(new AudioAttributes.Builder().build()), true);
    for (AudioPlaybackConfiguration playback : audio.getActivePlaybackConfigurations()) {
      // Sets mClientUid on every active configuration by reflection to Music's uid, which ties the
      // playback to Music.
      ReflectionHelpers.setField(playback, "mClientUid", app.getPackageManager().getApplicationInfo(music.getPkgName(), 0).uid);
    }
    ProcessManageActivityV2 list = open(ProcessManageActivityV2.class, null);
    assertNotNull(Screens.waitFor(list, "Mail"));
    // ViewModelProvider on the activity returns the instance the screen already holds, so this
    // reads the screen's own state.
    ProcessManageViewModel vm = new ViewModelProvider(list).get(ProcessManageViewModel.class);
    for (Object state : vm.getUiState().getValue().runningAppStates) {
      RunningAppState running = (RunningAppState) state;
      // The package name serves as the failure message. Only Music's state may be marked playing,
      // and every other running app's must not be.
      assertEquals(running.appInfo.getPkgName(), running.appInfo.getPkgName().equals(music.getPkgName()), running.playing);
    }
  }
}
