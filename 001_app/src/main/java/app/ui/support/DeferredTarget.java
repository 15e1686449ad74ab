package app.ui.support;

/**
 * Callback contract with separate success and error paths plus a cancel hook.
 */
public interface DeferredTarget {

    public void setDisposable(CancelHook d);

    public void onSuccess(Object t);

    public void onError(Throwable e);
}
