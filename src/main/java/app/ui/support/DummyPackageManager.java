/*
 * Package manager proxy whose two overrides log an error: getHost then returns
 * Noop.notSupported(), and setComponentEnabledSetting does nothing more.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.util.Noop;

public final class DummyPackageManager extends PackageManagerProxy {
    @Override
    public final Object getHost() {
        AppLogger.logError("Dummy get host called");
        return Noop.notSupported();
    }

    @Override
    public final void setComponentEnabledSetting(int userId, int newState, int flags) {
        AppLogger.logError("Dummy setComponentEnabledSetting called");
    }

    public DummyPackageManager(Object obj, int i) {
        super(obj, i);
    }
}
