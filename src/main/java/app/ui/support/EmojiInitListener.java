/*
 * Waits for the observed lifecycle's first pause, then posts a PurgeTask to the main thread after
 * 500 ms and stops observing, so later pauses post nothing.
 */
package app.ui.support;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.emoji2.text.EmojiCompatInitializer;

public final class EmojiInitListener implements LifecycleCallbacks {
    public final AppLifecycle lifecycle;

    public EmojiInitListener(EmojiCompatInitializer initializer, AppLifecycle host) {
        this.lifecycle = host;
    }

    @Override
    public final void onPause(LifecycleHost host) {
        (Build.VERSION.SDK_INT >= 28 ? HandlerFactory.createAsyncHandler(Looper.getMainLooper()) : new Handler(Looper.getMainLooper())).postDelayed(new PurgeTask(0), 500L);
        lifecycle.removeObserver(this);
    }
}
