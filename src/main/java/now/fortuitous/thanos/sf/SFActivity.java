package now.fortuitous.thanos.sf;

import android.widget.FrameLayout;

import androidx.compose.runtime.Composer;

import github.tornaco.android.thanos.R;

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

    /** Shows the smart-freeze settings over the screen, below the bar SFScreen draws for them; back closes them. */
    public final void openSettings() {
        if (findViewById(R.id.fragment_container) == null) {
            FrameLayout below = new FrameLayout(this);
            below.setId(R.id.fragment_container);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            // A top app bar is 64dp high.
            params.topMargin = Math.round(64 * getResources().getDisplayMetrics().density);
            addContentView(below, params);
        }
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fragment_container, new SmartFreezePrefFragment())
                .addToBackStack(null)
                .commit();
    }
}
