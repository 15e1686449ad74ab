/*
 * Robolectric test that drives the console screen end to end: it starts the device services,
 * builds the activity through its whole lifecycle, reads what the Compose screen shows by walking
 * its semantics tree, taps Run and waits for the service's log lines and its toast. The texts
 * helper gathers plain and editable text alike, so one call checks both the action prefilled in
 * the editor and the output written back. Destroying the activity at the end checks that no
 * console sink is left registered, and the After hook unpublishes the services between tests.
 */
package github.tornaco.thanos.android.module.profile;

import static host.Screens.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.ui.support.ThanosHub;
import host.Device;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import now.fortuitous.thanos.StartTest;

/**
 * Profile engine (console): Run hands the console's action to the profile service, which
 * runs it; what the service logs to the console sink shows as the output; closing the screen
 * removes the sink.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.BehindChecksApp.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class ConsoleActivityTest {

    // Runs after every test, so services a test started are not seen by the next test in the same
    // run.
    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    // Collects text depth first, a node's own text entries, then its editable text, then each
    // child's, so a plain contains or prefix check finds a string wherever it sits on screen.
    private static List<String> texts(SemanticsNode n) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (t != null) for (AnnotatedString s : t) out.add(s.getText());
        AnnotatedString edit = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
        if (edit != null) out.add(edit.getText());
        for (SemanticsNode child : n.getChildren()) out.addAll(texts(child));
        return out;
    }

    @Test
    public void runSendsTheActionToTheServiceAndShowsItsConsoleLog() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        Device.start(app);
        org.robolectric.android.controller.ActivityController<ConsoleActivity> controller =
                Robolectric.buildActivity(ConsoleActivity.class).setup();
        ConsoleActivity activity = controller.get();
        // Idling the main looper lets posted work finish before the semantics tree is first read.
        shadowOf(Looper.getMainLooper()).idle();

        String action = "ui.showShortToast(\"Running apps: \" + thanos.getActivityManager().getRunningAppsCount());";
        assertTrue(texts(root(activity)).toString(), texts(root(activity)).contains(action));

        host.Screens.click(activity, "Run");
        // The service works on its own thread, so the output arrives after the click returns;
        // waiting for the closing "[executeAction done]" line first means the opening line checked
        // next is already there.
        ProfileEngineTest.await(() -> texts(root(activity)).stream().anyMatch(t -> t.endsWith("[executeAction done]\n")));
        assertTrue(texts(root(activity)).toString(), texts(root(activity)).stream().anyMatch(t -> t.startsWith("[executeAction: " + action + "]\n")));
        ProfileEngineTest.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Running apps: "));

        // Driving the lifecycle through destroy is what removes the screen's sink; the looper is
        // idled so that teardown has run before the count is read.
        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        // The service's sinks have no public count.
        assertEquals(0, ThanosHub.startGuard.profileService.consoleLogSinks.getRegisteredCallbackCount());
    }
}
