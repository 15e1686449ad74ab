/*
 * Holds a context and a refresh block for subclasses. refresh does nothing itself except invoke
 * the block given at construction, so each subclass decides what refreshing means.
 */
package app.ui.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.functions.Function0;

/**
 * Base of the view models built from a Context (ThanosViewModel, RunCatchingScope): keeps the
 * context for the subclass and its callers, and refresh runs the block the subclass passed in.
 * uiDispatcher posts to the main thread (ThanosViewModel.launchRefresh posts refresh there).
 */
public abstract class BaseContextModel extends ViewModel {
    public final Context context;
    /**
     * Bound to the main looper when the model is built. Runnables posted here therefore run on the
     * main thread, even when they are posted from another thread.
     */
    public final Handler uiDispatcher = new Handler(Looper.getMainLooper());
    /**
     * Raw Function0, so any return value of the block is discarded.
     */
    private final Function0 onRefresh;

    public BaseContextModel(Context context, Function0 onRefresh) {
        this.context = context;
        this.onRefresh = onRefresh;
    }

    public void refresh() {
        onRefresh.invoke();
    }
}
