/*
 * Builds PrebuiltFeatureShortcutActivity from a VIEW intent that carries key_feature_id, then
 * checks after create alone which screen it started and that it finishes. The known id comes from
 * NavFeatures, and 9999 serves as an id outside the catalogue.
 */
package now.fortuitous.thanos.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.ui.support.NavFeatures;

/**
 * The target of the pinned feature shortcuts opens the feature's screen named by "key_feature_id"
 * and finishes; an id outside the catalogue opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PrebuiltFeatureShortcutActivityTest {

    private static PrebuiltFeatureShortcutActivity open(int featureId) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), PrebuiltFeatureShortcutActivity.class)
                .setAction(Intent.ACTION_VIEW)
                .putExtra("key_feature_id", featureId);
        // Only create runs, so both the start of the target and the finish must happen within it.
        return Robolectric.buildActivity(PrebuiltFeatureShortcutActivity.class, intent).create().get();
    }

    @Test
    public void opensTheFeaturesScreenAndFinishes() {
        PrebuiltFeatureShortcutActivity activity = open(NavFeatures.ID_APP_LOCK);
        // NavFeatures.ID_APP_LOCK must lead to the locker's start screen.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("github.tornaco.practice.honeycomb.locker.ui.start.LockerStartActivity",
                started.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anIdOutsideTheCatalogueOpensNothing() {
        PrebuiltFeatureShortcutActivity activity = open(9999);
        // An unknown id starts nothing, yet the screen still finishes.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }
}
