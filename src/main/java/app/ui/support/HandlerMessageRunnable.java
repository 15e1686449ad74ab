/*
 * Wraps a handler and message as a Task that calls one of two static LatchedMessageHandler
 * methods, picked by an int fixed at construction.
 */
package app.ui.support;

import android.os.Message;

public final class HandlerMessageRunnable implements Task {
    // selects which handler method run() calls
    public final int action;
    public final LatchedMessageHandler handler;
    public final Message message;

    public HandlerMessageRunnable(LatchedMessageHandler handler, Message message, int i) {
        this.action = i;
        this.handler = handler;
        this.message = message;
    }

    @Override
    public final void run() {
        // Only 0 selects handleMessage; any other value, including negatives, goes to
        // processMessage.
        switch (this.action) {
            case 0:
                LatchedMessageHandler.handleMessage(this.handler, this.message);
                return;
            default:
                LatchedMessageHandler.processMessage(this.handler, this.message);
                return;
        }
    }
}
