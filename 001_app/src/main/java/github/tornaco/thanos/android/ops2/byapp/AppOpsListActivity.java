package github.tornaco.thanos.android.ops2.byapp;

/**
 * Only the Hilt_ base and the callers of this screen stand in this tree, not its content: the class
 * stays abstract (no renderContent), so it is not started and has no manifest entry.
 */
public abstract class AppOpsListActivity extends Hilt_AppOpsListActivity {
    /**
     * Compose stability of the class (unstable); Compose code reads it under these names.
     */
    public static final int $stable = 8;
    public static final int DEFAULT_VALUE = $stable;
}
