/*
 * Only forwards rendering: renderContent calls the shared PatternSettingsScreen with this
 * activity, the composer and the change flags, and the activity holds no state. FLAG is an alias
 * of $stable.
 */
package github.tornaco.practice.honeycomb.locker.ui.verify;

import androidx.compose.runtime.Composer;

import app.ui.support.LockSettingsScreensKt;

/**
 * The pattern method's settings screen (LockSettingsClickListener opens it); its body is
 * LockSettingsScreens' PatternSettingsScreen.
 */
public class PatternSettingsActivity extends Hilt_PatternSettingsActivity {
    /**
     * Compose stability of the class (unstable); Compose code reads it under these names.
     */
    public static final int $stable = 8;
    public static final int FLAG = $stable;

    @Override
    public void renderContent(int changed, Composer composer) {
        LockSettingsScreensKt.PatternSettingsScreen(this, composer, changed);
    }
}
