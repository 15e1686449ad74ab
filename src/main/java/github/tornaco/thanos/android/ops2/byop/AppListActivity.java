package github.tornaco.thanos.android.ops2.byop;

import androidx.compose.runtime.Composer;

/**
 * The apps of one op (opened with the op in the "code" extra, see DispatchTask3 kind 5 and
 * Ops2Screen): the content is AppListScreen over ManagerViewModel.
 */
public class AppListActivity extends Hilt_AppListActivity {
    /**
     * Compose stability of the class (unstable); Compose code reads it under these names.
     */
    public static final int $stable = 8;
    public static final int DEFAULT_VALUE = $stable;
    public static final int REQUEST_CODE = $stable;

    @Override
    public final void renderContent(int changed, Composer composer) {
        AppListScreen.render(this, composer, 0);
    }
}
