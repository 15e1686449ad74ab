package github.tornaco.thanos.android.module.profile.online;

/**
 * Only the Hilt_ base and the callers of this screen stand in this tree, not its content: the class
 * stays abstract (no renderContent), so it is not started and has no manifest entry.
 */
public abstract class OnlineProfileActivity extends Hilt_OnlineProfileActivity {
    /**
     * Compose stability of the class (unstable); Compose code reads it under these names.
     */
    public static final int $stable = 8;
    public static final int FLAG = $stable;
    public static final int stability = $stable;
}
