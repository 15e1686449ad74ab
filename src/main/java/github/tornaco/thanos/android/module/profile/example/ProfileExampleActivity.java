/*
 * Shows the shipped example profiles: renderContent passes the activity, the composer and the
 * change flags straight to ProfileExampleScreen.show, which draws everything.
 */
package github.tornaco.thanos.android.module.profile.example;

import androidx.compose.runtime.Composer;

import app.ui.support.ProfileExampleScreen;

/**
 * The profile examples: the example rules the app ships (ProfileExampleScreen), each imported into
 * the rules with one click.
 */
public class ProfileExampleActivity extends Hilt_ProfileExampleActivity {
    /**
     * Compose stability of the class (unstable); Compose code reads it under these names.
     */
    public static final int $stable = 8;
    /**
     * A second name for the value of $stable, so it equals 8.
     */
    public static final int REQUEST_CODE = $stable;

    @Override
    public void renderContent(int changed, Composer composer) {
        ProfileExampleScreen.show(this, composer, changed);
    }
}
