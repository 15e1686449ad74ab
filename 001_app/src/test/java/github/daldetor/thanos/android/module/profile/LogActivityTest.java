package github.daldetor.thanos.android.module.profile;

import static host.Screens.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;

import java.io.File;
import java.time.Duration;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.profile.IProfileManager;
import kotlin.jvm.functions.Function0;
import now.fortuitous.thanos.StartTest;

/**
 * Profile engine, job 3: the log screen shows the lines of the profile service's log file, and its
 * switch turns the engine's logging off in the service.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.BehindChecksApp.class)
public class LogActivityTest {
    private boolean logEnabled = true;
    private File logFile;

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    private void publishLog(String content) throws Exception {
        logFile = File.createTempFile("profile-log", ".txt");
        Files.write(logFile.toPath(), content.getBytes(StandardCharsets.UTF_8));
        IProfileManager profile = (IProfileManager) Proxy.newProxyInstance(IProfileManager.class.getClassLoader(),
                new Class<?>[]{IProfileManager.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "isLogEnabled":
                            return logEnabled;
                        case "setLogEnabled":
                            logEnabled = (Boolean) args[0];
                            return null;
                        case "getLogFD":
                            return ParcelFileDescriptor.open(logFile, ParcelFileDescriptor.MODE_READ_ONLY);
                        default:
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
        IThanos thanos = (IThanos) Proxy.newProxyInstance(IThanos.class.getClassLoader(),
                new Class<?>[]{IThanos.class}, (proxy, method, args) -> {
                    if (method.getName().equals("getProfileManager")) {
                        return profile;
                    }
                    throw new UnsupportedOperationException(method.getName());
                });
        ShadowServiceManager.addBinderService(ThanosManagerNative.SERVICE_NAME, IThanos.class, thanos);
        ShadowServiceManager.setServiceAvailability(ThanosManagerNative.SERVICE_NAME, true);
    }

    private static void texts(SemanticsNode n, List<String> out) {
        List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (t != null) for (AnnotatedString s : t) out.add(s.getText());
        for (SemanticsNode child : n.getChildren()) texts(child, out);
    }

    private static void toggles(SemanticsNode n, List<SemanticsNode> out) {
        if (SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getToggleableState()) != null) {
            out.add(n);
        }
        for (SemanticsNode child : n.getChildren()) toggles(child, out);
    }

    private static void idle(LogActivity activity) throws InterruptedException {
        // The log is read on Dispatchers.IO; let it finish, run what it posted, then lay the window
        // out again so the lazy list composes its new lines.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void theServiceLogLinesAreShownAndTheSwitchTurnsLoggingOff() throws Exception {
        publishLog("rule A fired\nrule B: condition false\n");
        LogActivity activity = Robolectric.buildActivity(LogActivity.class).setup().get();
        idle(activity);

        SemanticsNode root = root(activity.getWindow().getDecorView());
        List<String> shown = new ArrayList<>();
        texts(root, shown);
        assertTrue(shown.toString(), shown.contains("rule A fired"));
        assertTrue(shown.toString(), shown.contains("rule B: condition false"));

        List<SemanticsNode> switches = new ArrayList<>();
        toggles(root, switches);
        assertEquals(1, switches.size());
        AccessibilityAction<Function0<Boolean>> click = SemanticsConfigurationKt.getOrNull(
                switches.get(0).getConfig(), SemanticsActions.INSTANCE.getOnClick());
        click.getAction().invoke();
        idle(activity);

        assertEquals(false, logEnabled);
    }
}
