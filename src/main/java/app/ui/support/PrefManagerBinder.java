/*
 * Answers the app's preference binder calls from one FeatureSettings. Reads go straight to its
 * preferences, and listener registrations go to its own register method, so both use the same
 * store.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.pref.IPrefChangeListener;
import github.tornaco.android.thanos.core.pref.IPrefManager;

/**
 * Binder stub of the preferences area: the FeatureSettings store (the feature flags the services
 * read) is what the app reads values from and listens to.
 */
public final class PrefManagerBinder extends IPrefManager.Stub {
    public final FeatureSettings service;

    public PrefManagerBinder(FeatureSettings service) {
        // Checked at construction, so the forwarding methods below always work on the service
        // given here.
        ParamChecks.checkParameterNotNull(service, "service");
        this.service = service;
    }

    /** The stored value, or defaultValue when the key is absent or not an int. */
    @Override
    public int getInt(String key, int defaultValue) {
        return this.service.preferences.getInt(key, defaultValue);
    }

    @Override
    public void registerSettingsChangeListener(IPrefChangeListener listener) {
        // The listener is passed on unchanged, and FeatureSettings decides when it is called.
        this.service.registerSettingsChangeListener(listener);
    }
}
