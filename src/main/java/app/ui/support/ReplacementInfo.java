/*
 * Immutable pairing of a ComponentReplacement with an AppInfo. The constructor takes the
 * replacement first and the app second.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.app.component.ComponentReplacement;
import github.tornaco.android.thanos.core.pm.AppInfo;

public final class ReplacementInfo {
    public final AppInfo appInfo;
    public final ComponentReplacement replacement;

    public ReplacementInfo(ComponentReplacement componentReplacement, AppInfo appInfo) {
        this.replacement = componentReplacement;
        this.appInfo = appInfo;
    }
}
