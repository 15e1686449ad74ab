/*
 * Shows the profiles offered online: renderContent passes the activity, the composer and the
 * change flags to OnlineProfileScreen.show, which draws the whole content.
 */
package github.tornaco.thanos.android.module.profile.online;

import androidx.compose.runtime.Composer;

import app.ui.support.OnlineProfileScreen;

/**
 * The online profiles: the rules the profile host offers (OnlineProfileScreen), each imported into
 * the rules with one click.
 */
public class OnlineProfileActivity extends Hilt_OnlineProfileActivity {
    /**
     * Compose stability of the class (unstable); Compose code reads it under these names.
     */
    public static final int $stable = 8;
    /**
     * FLAG and stability are further names for the value of $stable, 8.
     */
    public static final int FLAG = $stable;
    public static final int stability = $stable;

    @Override
    public void renderContent(int changed, Composer composer) {
        OnlineProfileScreen.show(this, composer, changed);
    }
}
