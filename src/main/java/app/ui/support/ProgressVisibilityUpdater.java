/*
 * Keeps the host's fullyShown flag in line with whether its animator has reached the end, and
 * redraws the host drawable only when that flag changes.
 */
package app.ui.support;

public final class ProgressVisibilityUpdater implements StateCallback {
    public final StartRulesActivityBinding host;

    public ProgressVisibilityUpdater(StartRulesActivityBinding w) {
        this.host = w;
    }

    @Override
    public final void updateState() {
        // Redraw only when the fully-shown state flips.
        boolean z = this.host.animator.getFraction() == 1.0f;
        if (z != this.host.fullyShown) {
            this.host.fullyShown = z;
            this.host.drawable.invalidateSelf();
        }
    }
}
