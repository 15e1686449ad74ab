/*
 * Hosts SettingsScreen as Compose content. start builds the intent with the about flag, so a
 * caller chooses which page opens.
 */
package now.fortuitous.thanos.settings;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.Composer;

import github.tornaco.android.thanos.module.compose.common.ComposeThemeActivity;

/**
 * The app's settings and its about page (the launcher's drawer opens them), drawn by
 * SettingsScreen; the "about" extra opens the about page.
 */
public class SettingsActivity extends ComposeThemeActivity {
    public static final String EXTRA_ABOUT = "about";

    /**
     * The flag is always put, so passing false opens the settings page explicitly.
     */
    public static void start(Context context, boolean about) {
        context.startActivity(new Intent(context, SettingsActivity.class).putExtra(EXTRA_ABOUT, about));
    }

    @Override
    public final void renderContent(int changed, Composer composer) {
        SettingsScreen.render(this, composer, 0);
    }
}
