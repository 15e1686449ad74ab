/*
 * Controller whose start, failure and success callbacks each launch a coroutine in the given
 * scope, while stop runs the listener directly. The launched blocks receive this controller, plus
 * the BackEvent2 for failure and success, and run on the scope rather than inside these calls.
 */
package app.ui.support;


import kotlinx.coroutines.CoroutineScope;
public final class ScopedAnimationController extends ToggleableCallback {
    public final CoroutineScope scope;
    public final AnimatableValue state;
    public final ActionFunction2 listener;

    public ScopedAnimationController(boolean z, CoroutineScope scope, AnimatableValue state, ActionFunction2 listener) {
        super(z);
        this.scope = scope;
        this.state = state;
        this.listener = listener;
    }

    @Override
    public final void start() {
        ControllerStartBlock l = new ControllerStartBlock(this, null);
        CoroutineLaunchers.launchDefault(this.scope, null, null, l, 3);
    }

    @Override
    public final void stop() {
        // Runs right away on the calling thread, unlike the other three callbacks.
        this.listener.run();
    }

    @Override
    public final void onFailure(BackEvent2 backEvent2) {
        ControllerFailureBlock l = new ControllerFailureBlock(this, backEvent2, null);
        CoroutineLaunchers.launchDefault(this.scope, null, null, l, 3);
    }

    @Override
    public final void onSuccess(BackEvent2 backEvent2) {
        ControllerSuccessBlock l = new ControllerSuccessBlock(this, backEvent2, null);
        CoroutineLaunchers.launchDefault(this.scope, null, null, l, 3);
    }
}
