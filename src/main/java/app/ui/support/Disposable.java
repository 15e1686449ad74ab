/*
 * Callback contract for completion, errors, and receiving a cancel hook.
 */
package app.ui.support;

public interface Disposable {
    void onComplete();

    void onError(Throwable throwable);

    void setDisposable(CancelHook cancelHook);
}
