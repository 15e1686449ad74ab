/*
 * Binder-side preference listener that, on any preference change, ignores the changed key and has
 * its AppLockStackSupervisor reload its feature settings.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.pref.IPrefChangeListener;

import now.fortuitous.app.AppLockStackSupervisor;

public final class PrefChangeForwarder extends IPrefChangeListener.Stub {
    public final AppLockStackSupervisor owner;

    public PrefChangeForwarder(AppLockStackSupervisor owner) {
        this.owner = owner;
    }

    @Override
    public final void onPrefChanged(String key) {
        owner.loadFeatureSettings();
    }
}
