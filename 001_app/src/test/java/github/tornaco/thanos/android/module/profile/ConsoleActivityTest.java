package github.tornaco.thanos.android.module.profile;

import static host.Screens.root;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import github.tornaco.android.thanos.core.app.IThanos;
import github.tornaco.android.thanos.core.app.ThanosManagerNative;
import github.tornaco.android.thanos.core.profile.ILogSink;
import github.tornaco.android.thanos.core.profile.IProfileManager;
import kotlin.jvm.functions.Function0;
import now.fortuitous.thanos.StartTest;

/**
 * Profile engine, job 3 (console): Run hands the console's action to the profile service, and what
 * the service logs to the console sink shows as the output; closing the screen removes the sink.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.BehindChecksApp.class)
public class ConsoleActivityTest {
    private final List<String> executed = new ArrayList<>();
    private final List<ILogSink> sinks = new ArrayList<>();

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    private void publishProfileService() {
        IProfileManager profile = (IProfileManager) Proxy.newProxyInstance(IProfileManager.class.getClassLoader(),
                new Class<?>[]{IProfileManager.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "addConsoleLogSink":
                            sinks.add((ILogSink) args[0]);
                            return null;
                        case "removeConsoleLogSink":
                            sinks.remove((ILogSink) args[0]);
                            return null;
                        case "executeAction":
                            executed.add((String) args[0]);
                            for (ILogSink sink : sinks) sink.log("executed");
                            return null;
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

    private static List<String> texts(SemanticsNode n) {
        List<String> out = new ArrayList<>();
        List<AnnotatedString> t = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
        if (t != null) for (AnnotatedString s : t) out.add(s.getText());
        AnnotatedString edit = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getEditableText());
        if (edit != null) out.add(edit.getText());
        for (SemanticsNode child : n.getChildren()) out.addAll(texts(child));
        return out;
    }

    private static SemanticsNode clickableWithText(SemanticsNode n, String text) {
        if (SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getOnClick()) != null
                && texts(n).contains(text)) return n;
        for (SemanticsNode child : n.getChildren()) {
            SemanticsNode found = clickableWithText(child, text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void runSendsTheActionToTheServiceAndShowsItsConsoleLog() {
        publishProfileService();
        org.robolectric.android.controller.ActivityController<ConsoleActivity> controller =
                Robolectric.buildActivity(ConsoleActivity.class).setup();
        ConsoleActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sinks.size());

        SemanticsNode root = root(activity.getWindow().getDecorView());
        String action = "ui.showShortToast(\"Running apps: \" + thanos.getActivityManager().getRunningAppsCount());";
        assertTrue(texts(root).toString(), texts(root).contains(action));

        AccessibilityAction<Function0<Boolean>> run = SemanticsConfigurationKt.getOrNull(
                clickableWithText(root, "Run").getConfig(), SemanticsActions.INSTANCE.getOnClick());
        run.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        assertEquals(List.of(action), executed);
        List<String> shown = texts(root(activity.getWindow().getDecorView()));
        assertTrue(shown.toString(), shown.contains("[executed]\n"));

        controller.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, sinks.size());
    }
}
