/*
 * Holds one public Handler that its owner assigns and clears by writing the field directly.
 */
package app.ui.support;

import android.os.Handler;

/**
 * The owner of a push-channel receiver (ChannelMessageReceiver): incoming channel messages are
 * posted to its handler, and are dropped while it has none.
 */
public class PushHost {
    public Handler handler;
}
