package app.ui.support;

import io.reactivex.disposables.Disposable;

/**
 * Callback contract with separate success and error paths plus a cancel hook (an RxJava Disposable).
 */
public interface DeferredTarget {

    public void setDisposable(Disposable d);

    public void onSuccess(Object t);

    public void onError(Throwable e);
}
