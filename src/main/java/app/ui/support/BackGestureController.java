/*
 * Keeps an enabled flag and a channel made by ChannelFactory, and launches a coroutine in the
 * given scope at construction that runs a lambda built from the toggle handler, the onBack
 * callback and this controller.
 */
package app.ui.support;

import java.util.concurrent.CancellationException;

public final class BackGestureController {
    public final Consumer2 collectJob;
    public boolean enabled;
    public final Channel backChannel;

    public BackGestureController(
            CoroutineScope2 scope,
            boolean initialEnabled,
            Function2 onBack,
            ToggleLifecycleHandler toggleHandler) {
        this.enabled = initialEnabled;
        this.backChannel = ChannelFactory.create(-2,
                4,
                OverflowStrategy.SUSPEND);
        this.collectJob = CoroutineLaunchers.launch(scope,
                null,
                null,
                new CallbackSuspendLambda(toggleHandler, onBack, this, null),
                3);
    }

    /**
     * Cancels the channel with a CancellationException carrying a fixed message first, then
     * cancels the launched job.
     */
    public final void cancel() {
        backChannel.cancelImpl(new CancellationException("onBack cancelled"), true);
        collectJob.cancel(null);
    }
}
