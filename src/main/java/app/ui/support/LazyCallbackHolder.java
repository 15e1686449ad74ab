package app.ui.support;

/**
 * Back callback that reads the current Provider2 from its holder on each back event and invokes
 * it.
 */
public final class LazyCallbackHolder extends BackCallback {
    public final ValueWritable callbackState;

    public LazyCallbackHolder(ValueWritable vo, boolean z) {
        super(z);
        this.callbackState = vo;
    }

    @Override
    public final void onBack() {
        ((Provider2) this.callbackState.getValue()).invoke();
    }
}
