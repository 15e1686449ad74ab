package github.tornaco.practice.honeycomb.locker.ui.verify;

/**
 * Only the Hilt_ base and the callers of this screen stand in this tree, not its content: the class
 * stays abstract (no renderContent), so it is not started and has no manifest entry.
 */
public abstract class PatternSettingsActivity extends Hilt_PatternSettingsActivity {
    /**
     * Compose stability of the class (unstable); Compose code reads it under these names.
     */
    public static final int $stable = 8;
    public static final int FLAG = $stable;
}
