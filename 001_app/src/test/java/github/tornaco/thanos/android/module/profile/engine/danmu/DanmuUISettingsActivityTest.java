package github.tornaco.thanos.android.module.profile.engine.danmu;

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
import github.tornaco.android.thanos.core.profile.DanmuUISettings;
import github.tornaco.android.thanos.core.profile.IProfileManager;
import kotlin.jvm.functions.Function1;
import now.fortuitous.thanos.StartTest;

/**
 * Profile engine, job 5: the danmu settings show what the profile service stores, and moving the
 * text size slider stores the new size there (other fields kept) and shows a preview message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.BehindChecksApp.class)
public class DanmuUISettingsActivityTest {
    private DanmuUISettings stored = new DanmuUISettings(0.5f, 0xff000000, 0xffffffff, 12, 3000L);
    private final List<String> actions = new ArrayList<>();

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    private void publishProfileService() {
        IProfileManager profile = (IProfileManager) Proxy.newProxyInstance(IProfileManager.class.getClassLoader(),
                new Class<?>[]{IProfileManager.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getDanmuUISettings": return stored;
                        case "setDanmuUISettings": stored = (DanmuUISettings) args[0]; return null;
                        case "executeAction": actions.add((String) args[0]); return null;
                        default: throw new UnsupportedOperationException(method.getName());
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

    private static void sliders(SemanticsNode n, List<SemanticsNode> out) {
        if (SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getSetProgress()) != null) out.add(n);
        for (SemanticsNode child : n.getChildren()) sliders(child, out);
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    @Test
    public void showsTheStoredSettingsAndStoresAMovedSlider() throws Exception {
        publishProfileService();
        DanmuUISettingsActivity activity = Robolectric.buildActivity(DanmuUISettingsActivity.class).setup().get();
        idle();

        SemanticsNode root = root(activity.getWindow().getDecorView());
        List<String> shown = new ArrayList<>();
        texts(root, shown);
        // alpha, text size and duration (in seconds) as stored
        assertTrue(shown.toString(), shown.containsAll(List.of("0.5", "12", "3 seconds")));

        List<SemanticsNode> found = new ArrayList<>();
        sliders(root, found);
        assertEquals(3, found.size());
        AccessibilityAction<Function1<Float, Boolean>> setSize = SemanticsConfigurationKt.getOrNull(
                found.get(1).getConfig(), SemanticsActions.INSTANCE.getSetProgress());
        // The top of the range (32) lies on a step, so it is stored exactly.
        setSize.getAction().invoke(32f);
        idle();

        assertEquals(32, stored.getTextSizeSp());
        assertEquals(0.5f, stored.getAlpha(), 0f);
        assertEquals(3000L, stored.getDuration());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(List.of("ui.showDanmu(null, \"Hello world!\", true)"), actions);
    }
}
