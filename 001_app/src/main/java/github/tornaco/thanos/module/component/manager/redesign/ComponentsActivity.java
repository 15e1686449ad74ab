package github.tornaco.thanos.module.component.manager.redesign;

/**
 * Only the Hilt_ base and the callers of this screen stand in this tree, not its content: the class
 * stays abstract (no renderContent), so it is not started and has no manifest entry.
 */
public abstract class ComponentsActivity extends Hilt_ComponentsActivity {
    /**
     * Compose stability of the class (unstable); Compose code reads it under these names.
     */
    public static final int $stable = 8;
    public static final int STABILITY = $stable;
    public static final int stability = $stable;
    public static final int stableFlag = $stable;
    public static final int stableFlags = $stable;
}
