package now.fortuitous.thanos.sf;

import androidx.compose.runtime.Composer;

import app.ui.support.SmartFreezePrefFragment;

/**
 * Smart freeze: the content is SFScreen over SyncController (the apps in smart freeze by package
 * set, with their frozen state); its settings action shows SmartFreezePrefFragment.
 */
public class SFActivity extends Hilt_SFActivity {
    /**
     * Compose stability of the class (unstable); Compose code reads it under these names.
     */
    public static final int $stable = 8;
    public static final int FLAG = $stable;

    @Override
    public final void renderContent(int changed, Composer composer) {
        SFScreen.render(this, composer, 0);
    }

    /** Shows the smart-freeze settings over the screen; back closes them. */
    public final void openSettings() {
        getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new SmartFreezePrefFragment())
                .addToBackStack(null)
                .commit();
    }
}
