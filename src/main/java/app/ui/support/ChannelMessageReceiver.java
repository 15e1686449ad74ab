/*
 * Receives channel messages as an IChannelHandler stub and forwards each non-null Intent to its
 * PushHost's Handler, wrapped in a ViewShowTask.
 */
package app.ui.support;

import android.content.Intent;
import android.os.Handler;

import github.tornaco.android.thanos.core.push.IChannelHandler;

public final class ChannelMessageReceiver extends IChannelHandler.Stub {
    public final PushHost host;

    public ChannelMessageReceiver(PushHost pushHost) {
        super();
        this.host = pushHost;
    }

    @Override
    public final void onMessageArrive(Intent intent) {
        String.valueOf(intent);
        if (intent != null) {
            Handler hostHandler = host.handler;
            // When the host has no handler, the message is dropped rather than processed on the
            // calling thread.
            if (hostHandler != null) {
                hostHandler.post(new ViewShowTask(this, intent, 1));
            }
        }
    }
}
