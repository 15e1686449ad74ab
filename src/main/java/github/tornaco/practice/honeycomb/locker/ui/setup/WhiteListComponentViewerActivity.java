/*
 * Hands all of its content to the shared lock-settings Compose code. renderContent passes this
 * activity, the composer and the change flags straight on, and the activity keeps no state of its
 * own.
 */
package github.tornaco.practice.honeycomb.locker.ui.setup;

import androidx.compose.runtime.Composer;

import app.ui.support.LockSettingsScreensKt;

/**
 * The app lock's white-list viewer (LockSettingsClickListener opens it); its body is
 * LockSettingsScreens' WhiteListComponentScreen over WCVViewModel.
 */
public class WhiteListComponentViewerActivity extends Hilt_WhiteListComponentViewerActivity {
    /**
     * Compose stability of the class (unstable); Compose code reads it under this name.
     */
    public static final int STABLE = 8;

    @Override
    public void renderContent(int changed, Composer composer) {
        LockSettingsScreensKt.WhiteListComponentScreen(this, composer, changed);
    }
}
