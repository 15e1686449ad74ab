package app.ui.support;

import androidx.lifecycle.LiveData;

public class MainThreadLiveData extends LiveData {
    /**
     * Must run on the main thread; the value counts as new even when equal to the old one.
     */
    @Override
    public void setValue(Object obj) {
        super.setValue(obj);
    }

    /**
     * Callable from any thread. A value posted before the pending one is dispatched overwrites it,
     * so only the latest one reaches observers.
     */
    public final void postToMain(Object obj) {
        postValue(obj);
    }

    public MainThreadLiveData() {
    }

    public MainThreadLiveData(Object obj) {
        super(obj);
    }
}
