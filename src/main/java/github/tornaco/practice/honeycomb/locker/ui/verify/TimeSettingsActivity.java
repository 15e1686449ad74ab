/*
 * Only forwards rendering: renderContent calls the shared TimeSettingsScreen with this activity,
 * the composer and the change flags, and the activity holds no state of its own.
 */
package github.tornaco.practice.honeycomb.locker.ui.verify;

import androidx.compose.runtime.Composer;

import app.ui.support.LockSettingsScreensKt;

/**
 * The time method's settings screen (LockSettingsClickListener opens it); its body is
 * LockSettingsScreens' TimeSettingsScreen.
 */
public class TimeSettingsActivity extends Hilt_TimeSettingsActivity {
    /**
     * Compose stability of the class (unstable); callers read it under this name.
     */
    public static final int FLAG = 8;

    @Override
    public void renderContent(int changed, Composer composer) {
        LockSettingsScreensKt.TimeSettingsScreen(this, composer, changed);
    }
}
