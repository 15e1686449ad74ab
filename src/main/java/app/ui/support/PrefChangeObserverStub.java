/*
 * Binder listener for preference changes that ignores every key it is told about.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.pref.IPrefChangeListener;

public final class PrefChangeObserverStub extends IPrefChangeListener.Stub {
    @Override
    public void onPrefChanged(String key) {
    }
}
