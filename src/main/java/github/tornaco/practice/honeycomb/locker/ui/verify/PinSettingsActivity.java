/*
 * Only forwards rendering: renderContent calls the shared PinSettingsScreen with this activity,
 * the composer and the change flags, and the activity holds no state. FLAG and STABLE are both
 * aliases of $stable.
 */
package github.tornaco.practice.honeycomb.locker.ui.verify;

import androidx.compose.runtime.Composer;

import app.ui.support.LockSettingsScreensKt;

/**
 * The PIN method's settings screen (LockSettingsClickListener opens it); its body is
 * LockSettingsScreens' PinSettingsScreen.
 */
public class PinSettingsActivity extends Hilt_PinSettingsActivity {
    /**
     * Compose stability of the class (unstable); Compose code reads it under these names.
     */
    public static final int $stable = 8;
    public static final int FLAG = $stable;
    public static final int STABLE = $stable;

    @Override
    public void renderContent(int changed, Composer composer) {
        LockSettingsScreensKt.PinSettingsScreen(this, composer, changed);
    }
}
