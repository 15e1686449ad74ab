/*
 * Shows the profile console as Compose content. renderContent passes this activity, the composer
 * and the change flags straight to ConsoleScreen, so all of the screen's state and drawing live
 * there.
 */
package github.tornaco.thanos.android.module.profile;

import androidx.compose.runtime.Composer;

import app.ui.support.ConsoleScreen;

/**
 * The profile console: its content is ConsoleScreen over ConsoleViewModel (the action to run, the
 * Run task ProfileActionTask and the service's console log).
 */
public class ConsoleActivity extends Hilt_ConsoleActivity {
    /**
     * Compose stability of the class (unstable); Compose code reads it under these names.
     */
    public static final int $stable = 8;
    /**
     * An alias of $stable, so both read 8.
     */
    public static final int DEFAULT_VALUE = $stable;

    @Override
    public void renderContent(int changed, Composer composer) {
        ConsoleScreen.show(this, composer, changed);
    }
}
