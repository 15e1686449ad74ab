/*
 * A lifecycle observer that receives a host and a lifecycle event through one dispatch method.
 */
package app.ui.support;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public interface Dispatcher3 extends LifecycleObserver {
    void dispatch(LifecycleHost lifecycleOwner, Lifecycle.Event eventContext);
}
