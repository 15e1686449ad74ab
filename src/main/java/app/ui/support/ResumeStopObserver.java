/*
 * Forwards lifecycle events to a LifecycleComponent, logging a warning for each. Resume calls
 * onActive and stop calls onInactive. Destroy removes this observer from the owner's lifecycle, so
 * that lifecycle sends it no further events.
 */
package app.ui.support;

public final class ResumeStopObserver implements LifecycleCallbacks {
    public final LifecycleComponent presenter;

    public ResumeStopObserver(LifecycleComponent lifecycleComponent) {
        this.presenter = lifecycleComponent;
    }

    @Override
    public void onResume(LifecycleHost owner) {
        Checks.checkNotNullParameter(owner, "owner");
        this.presenter.logger.w("onResume");
        this.presenter.onActive();
    }

    @Override
    public void onStop(LifecycleHost owner) {
        this.presenter.logger.w("onStop");
        this.presenter.onInactive();
    }

    @Override
    public void onDestroy(LifecycleHost owner) {
        this.presenter.logger.w("onDestroy");
        owner.getLifecycle().removeObserver(this);
    }
}
