/*
 * Hosts the licence check screen. renderContent draws LVLCheckScreen with this activity, which the
 * screen uses as the context for the check and to finish on cancel.
 */
package github.tornaco.android.thanos.support.subscribe;

import androidx.compose.runtime.Composer;

import daldetor.apps.thanox.subscribe.Hilt_LVLCheckActivity;

/**
 * The Play licence check screen: runs the check on open and shows its outcome (LVLCheckScreen).
 */
public class LVLCheckActivity extends Hilt_LVLCheckActivity {
    /** Compose stability of the class (unstable); ActionFunction2 reads it under this name. */
    public static final int FLAG = 8;

    @Override
    public final void renderContent(int changed, Composer composer) {
        LVLCheckScreen.render(this, composer, 0);
    }
}
