/*
 * A base class whose two checks both answer false unless a subclass overrides them.
 */
package app.ui.support;

public abstract class FeatureFlags2 {
    public boolean isSupportedFor(int[] driverIds) {
        return false;
    }

    public boolean isEnabled() {
        return false;
    }
}
