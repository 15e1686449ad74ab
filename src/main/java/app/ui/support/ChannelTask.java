/*
 * Wraps one channel registration change as a Runnable, so PushService can queue it and apply it
 * later on the thread that runs it.
 */
package app.ui.support;

import github.tornaco.android.thanos.core.push.PushChannel;

/**
 * The task PushService posts to its server thread for registerChannel (kind 0: the channel is
 * stored) and unRegisterChannel (any other kind: it is dropped from the store).
 */
public final class ChannelTask implements Runnable {
    public final PushService service;
    public final PushChannel channel;
    public final int kind;

    public ChannelTask(PushService service, PushChannel channel, int kind) {
        this.service = service;
        this.channel = channel;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 0 adds; every other value removes, so the kind need not be exactly 1 for
        // removal.
        switch (this.kind) {
            case 0:
                this.service.channelRepo.add(this.channel);
                return;
            default:
                this.service.channelRepo.remove(this.channel);
                return;
        }
    }
}
