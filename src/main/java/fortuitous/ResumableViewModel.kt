package fortuitous

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel

/**
 * Base of the view models that poll while their screen is in front (the process manager, the
 * running-app detail, the wake-lock blocker and the nav view models): isResumed is true between the
 * observed lifecycle's ON_RESUME and ON_PAUSE, so their loops skip work while the screen is paused.
 */
open class ResumableViewModel : ViewModel() {
    var isResumed = false

    /** Follows the given lifecycle (the screen's) into isResumed. */
    fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> isResumed = true
                Lifecycle.Event.ON_PAUSE -> isResumed = false
                else -> {}
            }
        })
    }
}
