/*
 * Interface for any object that can report its AndroidX Lifecycle.
 */
package app.ui.support;

import androidx.lifecycle.Lifecycle;

public interface LifecycleHost {
    Lifecycle getLifecycle();
}
