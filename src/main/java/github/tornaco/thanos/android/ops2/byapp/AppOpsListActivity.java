/*
 * Hosts the per-app ops list: renderContent hands all drawing to AppOpsListScreen.render and
 * passes the activity, so the screen can read its launching intent and finish it on back.
 */
package github.tornaco.thanos.android.ops2.byapp;

import androidx.compose.runtime.Composer;

/**
 * Ops of one app (opened with the app in the "app" extra, see AppInfoMenuHandler): the content is
 * AppOpsListScreen over AppOpsViewModel.
 */
public class AppOpsListActivity extends Hilt_AppOpsListActivity {
    /**
     * Compose stability of the class (unstable); Compose code reads it under these names.
     */
    public static final int $stable = 8;
    /**
     * Equals $stable, 8.
     */
    public static final int DEFAULT_VALUE = $stable;

    @Override
    public final void renderContent(int changed, Composer composer) {
        AppOpsListScreen.render(this, composer, 0);
    }
}
