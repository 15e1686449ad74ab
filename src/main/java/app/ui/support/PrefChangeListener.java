/*
 * Binder callback that reloads feature flags on the AppOpsServiceImpl when the changed preference
 * key matches RELOAD_PREF. Any other key is ignored.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.pref.IPrefChangeListener;

import util.ObjectsUtils;

public final class PrefChangeListener
    extends IPrefChangeListener.Stub {
        public final AppOpsServiceImpl reloader;

  public PrefChangeListener(final AppOpsServiceImpl reloader) {
    this.reloader = reloader;
  }

  @Override
  public final void onPrefChanged(final String key) {
    ArgumentChecks.checkNotNullParameter(key, "key");
	    if(ObjectsUtils.equals(PrefKeys.RELOAD_PREF.getKey(), key)) {
	      AppLogger.logInfo("Pref changed, reload.");
	      reloader.loadFeatureFlags();
    }
  }
}
