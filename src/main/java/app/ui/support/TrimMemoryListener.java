/*
 * Clears the owner's store on every memory or configuration callback, whatever the trim level.
 * Each clear runs while holding the owner's lock, so it never overlaps other code that
 * synchronizes on the same owner.
 */
package app.ui.support;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class TrimMemoryListener implements ComponentCallbacks2 {

	public final StoreHolder owner;

    public TrimMemoryListener(StoreHolder storeHolder) {
        owner = storeHolder;
    }

	@Override
	public final void onConfigurationChanged(final Configuration config) {
		synchronized(owner){
			StoreCache store = owner.store;
			store.clear();
		}
	}

	@Override
	public final void onLowMemory() {
		synchronized(owner){
			StoreCache store = owner.store;
			store.clear();
		}
	}

	@Override
	public final void onTrimMemory(final int level) {
		synchronized(owner){
			StoreCache store = owner.store;
			store.clear();
		}
	}

}
