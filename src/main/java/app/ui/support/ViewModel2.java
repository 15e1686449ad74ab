package app.ui.support;

import androidx.lifecycle.ViewModel;

/**
 * Base of the view models that SavedStateViewModelFactory creates (KeywordViewModel, StateHolder6,
 * ManagerViewModel, AppOpsViewModel): the lifecycle library's ViewModel with nothing added, like
 * BaseWorker.
 */
public abstract class ViewModel2 extends ViewModel {
}
