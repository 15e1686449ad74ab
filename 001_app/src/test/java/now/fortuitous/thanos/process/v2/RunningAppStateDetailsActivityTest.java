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
import android.view.View;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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

  @Before
  public void startDevice() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    music = Device.install(app, "com.example.music", "Music");
    Pkg mail = Device.install(app, "com.example.mail", "Mail");
    notes = Device.install(app, "com.example.notes", "Notes");
    Device.start(app);
    List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
    for (Pkg p : new Pkg[]{music, mail}) {
      ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
          p.getPkgName(), 4000 + processes.size(), new String[]{p.getPkgName()});
      info.uid = app.getPackageManager().getApplicationInfo(p.getPkgName(), 0).uid;
      info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
      processes.add(info);
    }
    shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(processes);
  }

  /** The screens opened; closed after the test, which ends their polling. */
  private final List<ActivityController<?>> opened = new ArrayList<>();

  private <T extends Activity> T open(Class<T> screen, Intent intent) {
    ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
    opened.add(controller);
    return controller.get();
  }

  @After
  public void unpublish() {
    opened.forEach(ActivityController::destroy);
    shadowOf(Looper.getMainLooper()).idle();
    host.Services.unpublish();
  }

  private static SemanticsNode root(Activity a) {
    View decor = a.getWindow().getDecorView();
    decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    decor.layout(0, 0, 1080, 1920);
    shadowOf(Looper.getMainLooper()).idle();
    return host.Screens.composeRoot(decor).getSemanticsOwner().getUnmergedRootSemanticsNode();
  }

  /** Waits (the lists load off the main thread) until label shows (or, with shown false, is gone). */
  private static SemanticsNode waitFor(Activity a, String label, boolean shown) throws InterruptedException {
    SemanticsNode found = null;
    for (int i = 0; i < 50; i++) {
      found = host.Screens.find(root(a), label);
      if ((found != null) == shown) return found;
      Thread.sleep(100);
    }
    return found;
  }

  private static void click(SemanticsNode node) {
    AccessibilityAction<Function0<Boolean>> click = null;
    while (node != null && (click = SemanticsConfigurationKt.getOrNull(node.getConfig(), SemanticsActions.INSTANCE.getOnClick())) == null) {
      node = node.getParent();
    }
    assertNotNull("not clickable", click);
    click.getAction().invoke();
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The first node (depth first) with the action. */
  private static SemanticsNode withAction(SemanticsNode n, androidx.compose.ui.semantics.SemanticsPropertyKey<?> key) {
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
    click(waitFor(list, "Music", true));
    Intent started = shadowOf(list).getNextStartedActivityForResult().intent;
    assertEquals(RunningAppStateDetailsActivity.class.getName(), started.getComponent().getClassName());

    RunningAppStateDetailsActivity details = open(RunningAppStateDetailsActivity.class, started);
    assertNotNull(waitFor(details, "Music", true));
    click(waitFor(details, details.getString(github.tornaco.android.thanos.R.string.running_app_force_stop), true));
    ActivityManager system = details.getSystemService(ActivityManager.class);
    assertTrue(shadowOf(system).isPackageForceStoppedAsUser(music.getPkgName(), 0));
    assertTrue(details.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
  }

  @Test
  public void aNotRunningRowAndTheDetailsAppNameOpenTheAppsDetails() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    shadowOf(app).checkActivities(true);
    ProcessManageActivityV2 list = open(ProcessManageActivityV2.class, null);
    click(waitFor(list, "Notes", true));
    AppDetailsActivity notesDetails = open(AppDetailsActivity.class, shadowOf(list).getNextStartedActivity());
    assertEquals(notes.getPkgName(), notesDetails.appInfo.getPkgName());

    click(waitFor(list, "Music", true));
    RunningAppStateDetailsActivity running = open(RunningAppStateDetailsActivity.class, shadowOf(list).getNextStartedActivityForResult().intent);
    click(waitFor(running, "Music", true));
    AppDetailsActivity musicDetails = open(AppDetailsActivity.class, shadowOf(running).getNextStartedActivity());
    assertEquals(music.getPkgName(), musicDetails.appInfo.getPkgName());
  }

  @Test
  public void aSearchTextNarrowsTheListAtOnce() throws Exception {
    ProcessManageActivityV2 list = open(ProcessManageActivityV2.class, null);
    assertNotNull(waitFor(list, "Music", true));
    assertNotNull(waitFor(list, "Mail", true));
    // The top bar: back, the title, then the search action.
    List<SemanticsNode> bar = host.Screens.find(root(list), list.getString(github.tornaco.android.thanos.R.string.feature_title_process_manage)).getParent().getChildren();
    click(bar.get(bar.size() - 1));
    SemanticsNode field = withAction(root(list), SemanticsActions.INSTANCE.getSetText());
    assertNotNull("no search field", field);
    AccessibilityAction<Function1<AnnotatedString, Boolean>> setText =
        SemanticsConfigurationKt.getOrNull(field.getConfig(), SemanticsActions.INSTANCE.getSetText());
    setText.getAction().invoke(new AnnotatedString("Musi", new ArrayList<>(), new ArrayList<>()));

    assertNull("the search did not narrow the list", waitFor(list, "Mail", false));
    assertNotNull(waitFor(list, "Music", true));
  }

  @Test
  public void anAppPlayingAudioIsMarkedPlaying() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    AudioManager audio = app.getSystemService(AudioManager.class);
    // The platform tells its playback callbacks (the audio service's) that the music app plays.
    shadowOf(audio).setActivePlaybackConfigurationsFor(List.of(new AudioAttributes.Builder().build()), true);
    for (AudioPlaybackConfiguration playback : audio.getActivePlaybackConfigurations()) {
      ReflectionHelpers.setField(playback, "mClientUid", app.getPackageManager().getApplicationInfo(music.getPkgName(), 0).uid);
    }
    ProcessManageActivityV2 list = open(ProcessManageActivityV2.class, null);
    assertNotNull(waitFor(list, "Mail", true));
    ProcessManageViewModel vm = new ViewModelProvider(list).get(ProcessManageViewModel.class);
    for (Object state : vm.getUiState().getValue().runningAppStates) {
      RunningAppState running = (RunningAppState) state;
      assertEquals(running.appInfo.getPkgName(), running.appInfo.getPkgName().equals(music.getPkgName()), running.playing);
    }
  }
}
