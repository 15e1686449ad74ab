/*
 * View model that obtains its InfiniteZManager through ThanosManager for its Application on each
 * call, rather than keeping one in a field.
 */
package app.ui.support;

import android.app.Application;

import github.tornaco.android.thanos.core.app.ThanosManager;
import github.tornaco.android.thanos.core.app.infinite.InfiniteZManager;

public class InfiniteZFactory extends InfiniteZViewModel {

    public InfiniteZFactory(Application app) {
        super(app);
    }

    @Override
    public final InfiniteZManager getInfiniteZManager() {
        return ThanosManager.from(getApplication()).getInfiniteZ();
    }
}
