/*
 * Runs the whole start as a single Robolectric test method. It publishes the package service, has
 * Device load the module and run systemReady, and registers the service that produced. It then
 * builds ThanosApp by hand, opens an activity, and prints that activity's text and image. The
 * steps run in that order: the package service exists before anything on the system side runs, and
 * the service is registered before the app side is created.
 */
package host;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import app.ui.support.ThanosHub;
import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.List;
import now.fortuitous.thanos.Hilt_ThanosApp;
import now.fortuitous.thanos.ThanosApp;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowServiceManager;

/**
 * The start command's host (README, "Start"). It plays LSPosed's part first ({@link Device}): loads
 * the entry that the module declares into this process as the system server, through the host's
 * XposedInterface, and plays ActivityManagerService#systemReady, whose hook starts the services. Then it creates ThanosApp (attachBaseContext, onCreate: its data checks stay in
 * force and stop onCreate in this build, which holds none of their hidden values), opens the
 * launcher (or the class given as -Dstart.activity) on the Hilt base of ThanosApp, the state behind
 * those checks, prints the screen's visible text and writes a PNG of it (-Dstart.png, default
 * target/start.png). Not a test of its own: surefire runs it only when named with -Dtest=StartHost.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = StartHost.BehindChecksApp.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class,
    ShadowProfileUserManager.class, ShadowProfileActivityManager.class, ShadowProfileLauncherApps.class})
public class StartHost {
  /** The Hilt part of ThanosApp without ThanosApp's own start-up: the state behind its checks. */
  public static class BehindChecksApp extends Hilt_ThanosApp {}

  @Test
  public void start() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    // Published first, ahead of everything the system side runs.
    ShadowSystemPackageManager.publish();
    Device.load();
    Device.systemReady(app);
    // Robolectric's ServiceManager keeps nothing that addService publishes: the host hands it the
    // service that startServices published, as the device's ServiceManager would keep it.
    ShadowServiceManager.addBinderService(
        ThanosManagerNative.SERVICE_NAME, IThanos.class, ThanosHub.startGuard.thanosService);
    System.out.println("== system server: services started");

    // ThanosApp is built here directly, separate from BehindChecksApp, the application Robolectric
    // created. attachBaseContext is protected in ContextWrapper, so it is reached by reflection,
    // with the Robolectric application as the base.
    ThanosApp thanos = new ThanosApp();
    Method attach = ContextWrapper.class.getDeclaredMethod("attachBaseContext", Context.class);
    attach.setAccessible(true);
    attach.invoke(thanos, app);
    // A stop at the data checks is printed, not rethrown, so the run still goes on to open the
    // screen.
    try {
      thanos.onCreate();
      System.out.println("== ThanosApp created");
    } catch (IllegalStateException e) {
      System.out.println("== ThanosApp.onCreate stopped at its data checks: " + e.getMessage());
    }

    // An empty property means no class was named, so the launcher activity is looked up from the
    // manifest instead.
    String name = System.getProperty("start.activity", "");
    if (name.isEmpty()) {
      Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
      // MATCH_ALL also keeps matches that the default filtering would drop. When several
      // activities match, the first is used.
      List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, PackageManager.MATCH_ALL);
      if (found.isEmpty()) throw new IllegalStateException("the manifest names no launcher activity");
      name = found.get(0).activityInfo.name;
    }
    Intent intent = new Intent().setClassName(app, name);
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
    // Robolectric's setup drives the activity through create, start, post-create, resume and
    // visible.
    ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
    Activity a = c.get();
    View root = a.getWindow().getDecorView();
    // The window is built at Robolectric's display size; after it is laid out at 1080x1920 the main
    // looper runs once and the layout is done again, as a device's next frame would place what moved.
    for (int pass = 0; pass < 2; pass++) {
      root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, 1080, 1920);
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }
    System.out.println("== " + name);
    StringBuilder text = new StringBuilder();
    // Text is gathered depth-first in view order, one entry per line.
    collect(root, text);
    System.out.print(text);
    Bitmap bmp = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
    // The class runs in native graphics mode, so drawing produces real pixels in the bitmap.
    root.draw(new Canvas(bmp));
    String png = System.getProperty("start.png", "target/start.png");
    try (FileOutputStream out = new FileOutputStream(png)) {
      // PNG is lossless, so the quality value has no effect. FileOutputStream fails if the
      // target's directory does not exist.
      bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("== screenshot: " + png);
  }
  // Appends every Text semantics value of a Compose node, one per line, then recurses into the
  // children, so composable text comes out in tree order.
  private static void semantics(androidx.compose.ui.semantics.SemanticsNode n, StringBuilder out) {
    List<androidx.compose.ui.text.AnnotatedString> t = androidx.compose.ui.semantics.SemanticsConfigurationKt.getOrNull(
        n.getConfig(), androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getText());
    if (t != null) for (androidx.compose.ui.text.AnnotatedString s : t) out.append(s.getText()).append('\n');
    for (androidx.compose.ui.semantics.SemanticsNode child : n.getChildren()) semantics(child, out);
  }

  private static void collect(View v, StringBuilder out) {
    // A view that is not visible is skipped together with its whole subtree.
    if (v.getVisibility() != View.VISIBLE) return;
    if (v instanceof TextView) {
      CharSequence t = ((TextView) v).getText();
      if (t != null && t.length() > 0) out.append(t).append('\n');
    }
    CharSequence d = v.getContentDescription();
    // Content descriptions are printed in brackets only for views that are not text views. This is
    // how icons and images appear in the output.
    if (d != null && d.length() > 0 && !(v instanceof TextView)) out.append('[').append(d).append("]\n");
    // Compose content has no child Views to walk, so its text is read from the unmerged semantics
    // tree. There each node carries only its own text, so no string is repeated by a merged
    // parent.
    if (v instanceof androidx.compose.ui.platform.ViewRootForTest) {
      semantics(((androidx.compose.ui.platform.ViewRootForTest) v).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
    }
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
    }
  }
}
