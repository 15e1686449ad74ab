/*
 * Tests the InfiniteZManager against the services Device.start publishes, with no clone profile
 * present. Each call answers through a callback on the main looper. The test stores each outcome
 * in an AtomicReference and polls with await until it is set. Adding must report an error, and
 * removing must report the invalid-user message.
 */
package app.ui.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicReference;

import github.tornaco.android.thanos.core.app.infinite.AddPackageCallback;
import github.tornaco.android.thanos.core.app.infinite.InfiniteZManager;
import github.tornaco.android.thanos.core.app.infinite.RemovePackageCallback;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;

/**
 * Needs: InfiniteZManager2.kt (+ StartProfileListener.kt, LocalIntentReceiver.kt, EnableTask.kt) in
 * the build, StartGuard.infiniteZ wired into ThanosServiceBinder.getInfiniteZ, TaskRunner kinds 7/8.
 * The app's InfiniteZManager reaches InfiniteZManager2: without a clone profile, adding or removing
 * a package is refused through the callback (the work runs on the services' thread).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class InfiniteZServiceTest {
  private InfiniteZManager infiniteZ;

  @Before
  public void startServices() {
    infiniteZ = host.Device.start(ApplicationProvider.getApplicationContext()).getInfiniteZ();
  }

  @After
  public void unpublish() {
    host.Services.unpublish();
  }

  /** Runs the main looper until the result arrives (the service answers from its own thread). */
  private static String await(AtomicReference<String> result) throws InterruptedException {
    for (int i = 0; i < 100 && result.get() == null; i++) {
      Thread.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    return result.get();
  }

  @Test
  public void withoutACloneProfilePackagesAreRefused() throws InterruptedException {
    AtomicReference<String> added = new AtomicReference<>();
    infiniteZ.addPackage("com.example.a", new AddPackageCallback() {
      @Override public void onSuccessMain() { added.set("success"); }
      // For add, only the kind of outcome is kept; the message and code are ignored.
      @Override public void onErrorMain(String errorMessage, int errorCode) { added.set("error"); }
    });
    assertEquals("error", await(added));
    AtomicReference<String> removed = new AtomicReference<>();
    infiniteZ.removePackage("com.example.a", new RemovePackageCallback() {
      @Override public void onSuccessMain() { removed.set("success"); }
      // For remove, the message itself is stored so that its exact text can be checked.
      @Override public void onErrorMain(String errorMessage, int errorCode) { removed.set(errorMessage); }
    });
    // A null here means no callback arrived within the wait.
    assertNotNull(await(removed));
    assertEquals("targetUserId is invalid", removed.get());
  }
}
