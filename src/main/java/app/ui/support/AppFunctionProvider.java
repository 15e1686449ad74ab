/*
 * Extends AppListViewModel2 only to supply its error handler, a SwitchDispatcher built around this
 * instance with the argument 17.
 */
package app.ui.support;

import android.app.Application;

import github.tornaco.android.thanos.core.util.function.Function;

public class AppFunctionProvider extends AppListViewModel2 {
    public AppFunctionProvider(Application application) {
        super(application);
    }

    @Override
    public final Function createErrorHandler() {
        return new SwitchDispatcher(this, 17);
    }

}
