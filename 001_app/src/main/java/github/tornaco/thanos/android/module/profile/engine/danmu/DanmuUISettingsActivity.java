package github.tornaco.thanos.android.module.profile.engine.danmu;

/**
 * Only the Hilt_ base and the callers of this screen stand in this tree, not its content: the class
 * stays abstract (no renderContent), so it is not started and has no manifest entry.
 */
public abstract class DanmuUISettingsActivity extends Hilt_DanmuUISettingsActivity {
}
