package github.tornaco.practice.honeycomb.locker.ui.setup;

/**
 * Only the Hilt_ base, its view model (WCVViewModel) and parts of its list content stand in this
 * tree, not the screen itself: the class stays abstract (no renderContent), so it is not started and
 * has no manifest entry.
 */
public abstract class WhiteListComponentViewerActivity extends Hilt_WhiteListComponentViewerActivity {
    /**
     * Compose stability of the class (unstable); Compose code reads it under this name.
     */
    public static final int STABLE = 8;
}
