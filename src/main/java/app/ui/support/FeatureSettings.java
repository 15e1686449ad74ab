/*
 * The class owns one LineCache store and adds little over it: putBoolean passes straight through,
 * and listener registration casts the store's cached field to a RemoteCallbackList of
 * IPrefChangeListener, so that field must hold one for registration to work.
 */
package app.ui.support;

import android.os.RemoteCallbackList;
import android.os.UserHandle;

import github.tornaco.android.thanos.core.pref.IPrefChangeListener;

import java.io.File;

/**
 * The feature flags store of the system server: the FeatureKeys values, kept by the settings
 * provider role of LineCache. The services read them through preferences, write them with
 * putBoolean and follow changes with registerSettingsChangeListener.
 */
public final class FeatureSettings extends PlaybackState {
    /**
     * The store. It is opened when the holder is built, so services can read their flags in
     * their own start steps whatever order those run in.
     */
    public final LineCache preferences;

    /**
     * server is handed only to PlaybackState; the store's path does not depend on it.
     */
    public FeatureSettings(StartGuard server) {
        super(server);
        // The flags are device-wide, so they live in the system user's data folder.
        this.preferences = new LineCache(new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), "feature_settings.xml").getPath());
    }

    /**
     * Stores the flag; a changed value is reported to the registered listeners (LineCache
     * storeValue). False when nothing changed or the write failed.
     */
    public final boolean putBoolean(String key, boolean value) {
        // The result is LineCache's own, returned unchanged.
        return this.preferences.putBoolean(key, value);
    }

    /**
     * The listener hears the key of every changed flag, on the store's thread, until its binder
     * dies.
     */
    public final void registerSettingsChangeListener(IPrefChangeListener listener) {
        ((RemoteCallbackList<IPrefChangeListener>) this.preferences.cached).register(listener);
    }
}
