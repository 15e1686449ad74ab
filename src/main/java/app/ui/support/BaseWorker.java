package app.ui.support;

import androidx.lifecycle.ViewModel;

/**
 * Common base of the app's view models (ViewModelFactory2 creates them, LicenseChecker2 runs its
 * check in their coroutine scope): the lifecycle library's ViewModel with nothing added.
 */
public abstract class BaseWorker extends ViewModel {
}
