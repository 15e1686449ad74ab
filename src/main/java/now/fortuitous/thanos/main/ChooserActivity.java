package now.fortuitous.thanos.main;

import androidx.compose.runtime.Composer;

/**
 * The activation-method chooser (ActivateMethodContent: Shizuku or Xposed), drawn by ChooserScreen.
 */
public class ChooserActivity extends Hilt_ChooserActivity {
    /** Compose stability of the class (unstable); ScreenContent reads it under this name. */
    public static final int stability = 8;

    @Override
    public final void renderContent(int changed, Composer composer) {
        ChooserScreen.render(this, composer, 0);
    }
}
