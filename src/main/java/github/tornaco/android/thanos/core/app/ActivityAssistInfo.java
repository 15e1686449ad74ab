/*
 * Holds final fields set once and does not override equals, so two infos compare by identity.
 * ActivityManager's static helpers read both fields to match an activity against a package.
 */
package github.tornaco.android.thanos.core.app;

import android.content.ComponentName;

/**
 * An activity on screen: its component and the user it runs for.
 */
public final class ActivityAssistInfo {
    private final ComponentName componentName;
    private final int userId;

    public ActivityAssistInfo(ComponentName componentName, int userId) {
        this.componentName = componentName;
        this.userId = userId;
    }

    public ComponentName getComponentName() {
        return componentName;
    }

    public int getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return "ActivityAssistInfo{" + "componentName=" + componentName + ", userId=" + userId + "}";
    }
}
