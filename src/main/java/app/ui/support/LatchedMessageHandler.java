/*
 * Handler bound to the given looper that overrides nothing, so messages and posted runnables are
 * handled in the standard Handler way; kind only tags the instance.
 */
package app.ui.support;

import android.os.Handler;
import android.os.Looper;

/**
 * A Handler on the given looper. kind says which one it is: 0 is the "thanos.bg" background
 * handler Schedulers makes, which runs what is posted to it and package-monitor callbacks.
 */
public final class LatchedMessageHandler extends Handler {
    public final int kind;

    public LatchedMessageHandler(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
