package app.ui.support;

import android.app.Application;

public class AppViewModel extends BaseApplicationViewModel {
    /**
     * Declares no members of its own.
     */
    public AppViewModel(Application application) {
        super(application);
    }
}
