/*
 * Abstract ViewModel base that holds an active flag and a logger tagged with the subclass's simple
 * name.
 */
package app.ui.support;

import androidx.lifecycle.ViewModel;

import github.tornaco.android.thanos.core.Logger;

/**
 * Base of the view models that follow a screen's resume and stop (SetupViewModel, StorageViewModel,
 * ShizukuViewModel). ResumeStopObserver calls onActive on resume and onInactive on stop; active
 * tells the subclasses' polling loops whether the screen is in front.
 */
public abstract class LifecycleComponent extends ViewModel {
    /**
     * getClass() returns the runtime subclass, so each view model logs under its own name, for
     * example StorageViewModel.
     */
    public final Logger logger = new Logger(getClass().getSimpleName());
    /**
     * Starts as false, so polling treats the screen as not in front until the first onActive.
     */
    public boolean active;

    /** The screen came to the front. */
    public void onActive() {
        active = true;
    }

    /** The screen stopped; polling waits until onActive again. */
    public void onInactive() {
        active = false;
    }
}
