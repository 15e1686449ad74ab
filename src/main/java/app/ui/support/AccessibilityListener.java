/*
 * Keeps the owner's cached list of enabled accessibility services current: each state change
 * replaces it, with a fresh query from the owner's manager when enabled and an empty list
 * otherwise.
 */
package app.ui.support;

import android.view.accessibility.AccessibilityManager;

public final class AccessibilityListener implements AccessibilityManager.AccessibilityStateChangeListener {
    public final AccessibilityOwner owner;

    public AccessibilityListener(AccessibilityOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        this.owner.enabledServices = enabled
                ? this.owner.manager.getEnabledAccessibilityServiceList(-1)
                : Collections3.EMPTY_LIST;
    }
}
