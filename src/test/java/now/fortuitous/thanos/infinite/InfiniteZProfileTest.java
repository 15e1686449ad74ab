/*
 * Runs the whole InfiniteZ lifecycle through the screen, with profile shadows for the whole class.
 * Enable comes from the bar, add goes through a faked picker result, removal uses the row's
 * long-press menu, and disable comes from the bar. Each step is checked on the service side
 * (enabled state, installed packages, user count) and in the screen's view model. Service calls
 * finish on another thread, so each check polls with waitUntil. The steps depend on their order:
 * adding needs the profile made by enable, and removing needs the row made by the add.
 */
package now.fortuitous.thanos.infinite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.RemoteException;
import android.os.UserManager;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.ui.support.AppItem2;
import github.tornaco.android.thanos.R;
import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.infinite.InfiniteZManager;
import github.tornaco.android.thanos.core.pm.AppInfo;
import github.tornaco.android.thanos.core.pm.Pkg;
import host.Device;
import host.ShadowProfileActivityManager;
import host.ShadowProfileLauncherApps;
import host.ShadowProfileUserManager;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/** InfiniteZ on the started services: enable makes the profile, an app added is listed, removed and disable drops the profile. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class,
    ShadowProfileUserManager.class, ShadowProfileActivityManager.class, ShadowProfileLauncherApps.class})
public class InfiniteZProfileTest {

  @After
  public void unpublish() {
    shadowOf(Looper.getMainLooper()).idle();
    host.Services.unpublish();
  }

  /** Waits for the service's server thread and the screen's reload. */
  private static void waitUntil(String what, BooleanSupplier done) throws InterruptedException {
    // Tries up to 100 rounds of 50 ms, idling the main looper each round so the screen's reloads
    // land.
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(what, done.getAsBoolean());
  }

  /** The published service's answer (the client InfiniteZManager has no isEnabled). */
  private static boolean enabled(ThanosManager thanos) {
    try {
      // RemoteException becomes an AssertionError because BooleanSupplier lambdas cannot throw
      // checked exceptions; a failed call then fails the test.
      return thanos.getService().getInfiniteZ().isEnabled();
    } catch (RemoteException e) {
      throw new AssertionError(e);
    }
  }

  private static boolean lists(InfiniteZActivity a, String pkg) {
    // Every item is cast to AppItem2; an item of another type would throw ClassCastException.
    return a.viewModel.items.stream().anyMatch(item -> ((AppItem2) item).appInfo.getPkgName().equals(pkg));
  }

  @Test
  public void enableAddListRemoveAndDisable() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    Pkg chat = Device.install(app, "com.example.chat", "Chat");
    ThanosManager thanos = Device.start(app);
    InfiniteZManager infiniteZ = thanos.getInfiniteZ();
    InfiniteZActivity a = Robolectric.buildActivity(InfiniteZActivity.class).setup().get();

    assertEquals(a.getString(R.string.feature_title_infinite_z), host.Screens.barTitle(a));
    host.Screens.tapBarItem(a, a.getString(R.string.infinite_z_enable));
    waitUntil("not enabled", () -> enabled(thanos));
    UserManager users = app.getSystemService(UserManager.class);
    // Two users: the main user and the profile that enable created.
    assertEquals(2, users.getUsers().size());

    host.Screens.tapBarItem(a, a.getString(R.string.infinite_z_add_app));
    // The add-app tap starts a picker for a result. The picker never runs; its intent is taken so
    // the test can answer it.
    Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
    AppInfo picked = new AppInfo();
    picked.setPkgName(chat.getPkgName());
    ArrayList<AppInfo> result = new ArrayList<>();
    result.add(picked);
    // Answers with RESULT_OK and a "result" list holding one AppInfo with only the package name
    // set.
    shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("result", result));
    waitUntil("the added app is not listed", () -> lists(a, chat.getPkgName()));
    // The service's installed list now starts with chat.
    assertEquals(chat.getPkgName(), infiniteZ.getInstalledPackages().get(0).getPkgName());

    RecyclerView list = (RecyclerView) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    // Measure and layout create the rows so the first one can be long-pressed.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    list.getChildAt(0).performLongClick();
    PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
    // Calls the popup's listener directly with the first menu item, the one this flow expects to
    // remove the app.
    shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(0));
    waitUntil("the removed app is still listed", () -> !lists(a, chat.getPkgName()));

    host.Screens.tapBarItem(a, a.getString(R.string.infinite_z_disable));
    waitUntil("not disabled", () -> !enabled(thanos));
    // Disabling drops the profile, leaving one user.
    assertEquals(1, users.getUsers().size());
    assertFalse(lists(a, chat.getPkgName()));
  }
}
