package app.ui.support;

import github.tornaco.android.thanos.core.pm.AppInfo;

// AppInfoCallback with a no-op implementation
public final class NoOpAppInfoListener implements AppInfoCallback {
    /**
     * Accepts any argument, null included, and returns without side effects.
     */
    @Override
    public final void onAppInfo(AppInfo appInfo) {
        // no-op
    }
}
