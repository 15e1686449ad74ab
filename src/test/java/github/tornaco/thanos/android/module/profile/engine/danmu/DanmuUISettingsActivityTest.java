/*
 * Seeds danmu settings in the profile service, opens the Compose settings screen and waits for the
 * stored alpha, text size and duration to appear as text. It then collects every semantics node
 * that offers a set-progress action, expecting exactly three sliders. The second one, taken as the
 * text size slider, is driven to 32 through its accessibility action. Reading the settings back
 * checks that only the text size changed.
 */
package github.tornaco.thanos.android.module.profile.engine.danmu;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.test.core.app.ApplicationProvider;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import github.tornaco.android.thanos.core.profile.DanmuUISettings;
import github.tornaco.android.thanos.core.profile.ProfileManager;
import github.tornaco.thanos.android.module.profile.ProfileEngineTest;
import host.Device;
import host.Screens;
import host.ShadowSystemPackageManager;
import host.ShadowUserPackageManager;
import kotlin.jvm.functions.Function1;
import now.fortuitous.thanos.StartTest;

/**
 * Profile engine: the danmu settings show what the profile service stores, and moving the
 * text size slider stores the new size there, the other fields kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartTest.BehindChecksApp.class, shadows = {ShadowUserPackageManager.class, ShadowSystemPackageManager.class})
public class DanmuUISettingsActivityTest {

    @After
    public void unpublishService() {
        host.Services.unpublish();
    }

    // Depth-first walk that collects every node carrying a SetProgress action. Matches come out in
    // tree order, which is why index 1 is treated as the text size slider below.
    private static void sliders(SemanticsNode n, List<SemanticsNode> out) {
        if (SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsActions.INSTANCE.getSetProgress()) != null) out.add(n);
        for (SemanticsNode child : n.getChildren()) sliders(child, out);
    }

    @Test
    public void showsTheStoredSettingsAndStoresAMovedSlider() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        ProfileManager profile = Device.start(app).getProfileManager();
        // Alpha 0.5, text size 12 and a duration of 3000 ms are the values checked later; 3000 ms
        // is expected on screen as "3 seconds".
        profile.setDanmuUISettings(new DanmuUISettings(0.5f, 0xff000000, 0xffffffff, 12, 3000L));
        DanmuUISettingsActivity activity = Screens.open(DanmuUISettingsActivity.class, new Intent(app, DanmuUISettingsActivity.class)).get();
        // alpha, text size and duration (in seconds) as stored
        ProfileEngineTest.await(() -> Screens.texts(Screens.root(activity)).containsAll(List.of("0.5", "12", "3 seconds")));

        List<SemanticsNode> found = new ArrayList<>();
        sliders(Screens.root(activity), found);
        assertEquals(3, found.size());
        AccessibilityAction<Function1<Float, Boolean>> setSize = SemanticsConfigurationKt.getOrNull(
                found.get(1).getConfig(), SemanticsActions.INSTANCE.getSetProgress());
        // The top of the range (32) lies on a step, so it is stored exactly.
        setSize.getAction().invoke(32f);
        // Lets the screen process the slider change and store it before the settings are read
        // back.
        Screens.idle();

        DanmuUISettings stored = profile.getDanmuUISettings();
        assertEquals(32, stored.getTextSizeSp());
        // Alpha and duration are compared with their seeded values to show that the update kept
        // the fields it did not touch.
        assertEquals(0.5f, stored.getAlpha(), 0f);
        assertEquals(3000L, stored.getDuration());
    }
}
