/*
 * A transition listener that runs the stored Runnable only when a transition pauses; the start,
 * end, cancel and resume callbacks do nothing.
 */
package app.ui.support;

import androidx.transition.Transition;

public final class RunnableTransitionListener implements TransitionCallbacks {
    public final Runnable runnable;

    public RunnableTransitionListener(Runnable runnable2) {
        this.runnable = runnable2;
    }

    @Override
    public final void onTransitionCancel() {
    }

    @Override
    public final void onTransitionEnd(Transition transition) {
    }

    @Override
    public final void onTransitionPause(Transition transition) {
        // A transition that pauses several times runs the runnable each time.
        this.runnable.run();
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }

    @Override
    public final void onTransitionStart() {
    }
}
