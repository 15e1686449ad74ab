package github.tornaco.practice.honeycomb.locker.ui.verify;

/**
 * Only the Hilt_ base and the callers of this screen stand in this tree, not its content: the class
 * stays abstract (no renderContent), so it is not started and has no manifest entry.
 */
public abstract class TimeSettingsActivity extends Hilt_TimeSettingsActivity {
    /**
     * Compose stability of the class (unstable); callers read it under this name.
     */
    public static final int FLAG = 8;
}
