/*
 * Hosts the list of ops: renderContent hands all drawing to Ops2Screen.render and passes the
 * activity, so the screen can open the per-op app list and finish on back.
 */
package github.tornaco.thanos.android.ops2.byop;

import androidx.compose.runtime.Composer;

/**
 * Ops by op: the content is Ops2Screen over OpsViewModel (the ops the ops service supports); a tap
 * on an op opens AppListActivity with the op in the "code" extra.
 */
public class Ops2Activity extends Hilt_Ops2Activity {
    /**
     * Compose stability of the class (unstable); Compose code reads it under these names.
     */
    public static final int $stable = 8;
    /**
     * Equals $stable, 8.
     */
    public static final int FLAG = $stable;

    @Override
    public final void renderContent(int changed, Composer composer) {
        Ops2Screen.render(this, composer, 0);
    }
}
