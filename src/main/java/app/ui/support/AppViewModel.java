/*
 * Forwards the Application to BaseAppViewModel, adding no behavior of its own.
 */
package app.ui.support;

import android.app.Application;

public class AppViewModel extends BaseAppViewModel {
    public AppViewModel(Application application) {
        super(application);
    }
}
