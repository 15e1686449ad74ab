/*
 * Draws the danmu settings through Compose: renderContent passes the activity, the composer and
 * the change flags straight to DanmuSettingsScreen.show, and the activity keeps no state of its
 * own.
 */
package github.tornaco.thanos.android.module.profile.engine.danmu;

import androidx.compose.runtime.Composer;

import app.ui.support.DanmuSettingsScreen;

/**
 * The danmu (on-screen message) settings: its content is DanmuSettingsScreen over
 * DanmuUISettingsViewModel (the stored settings, one slider row per setting).
 */
public class DanmuUISettingsActivity extends Hilt_DanmuUISettingsActivity {
    @Override
    public void renderContent(int changed, Composer composer) {
        DanmuSettingsScreen.show(this, composer, changed);
    }
}
