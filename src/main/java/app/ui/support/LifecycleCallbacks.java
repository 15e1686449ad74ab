/*
 * Lifecycle observer interface with one callback per lifecycle event, each receiving a
 * LifecycleHost, so implementers override only the events they handle.
 */
package app.ui.support;

import androidx.lifecycle.LifecycleObserver;
import kotlin.jvm.internal.Intrinsics;

public interface LifecycleCallbacks extends LifecycleObserver {
    /**
     * Each default does nothing. Only onCreate, onPause and onStart reject a null owner.
     */
    default void onCreate(LifecycleHost owner) {
        // The check throws as soon as this default runs; an override that does not call it skips
        // the check.
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    default void onPause(LifecycleHost owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    default void onDestroy(LifecycleHost owner) {
    }

    default void onResume(LifecycleHost owner) {
    }

    default void onStart(LifecycleHost owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
    }

    default void onStop(LifecycleHost owner) {
    }
}
