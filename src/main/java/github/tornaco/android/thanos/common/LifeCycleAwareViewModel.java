package github.tornaco.android.thanos.common;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.ViewModel;

/**
 * A view model that can also follow a lifecycle (added as its observer by a screen); the
 * callbacks do nothing unless a subclass overrides them.
 */
public abstract class LifeCycleAwareViewModel extends ViewModel implements DefaultLifecycleObserver {
}
