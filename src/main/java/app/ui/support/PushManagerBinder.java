/*
 * Binder stub for the push-manager IPC interface. It hands each channel and handler registration
 * call straight to a PushService and keeps no state of its own besides that service.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.os.IBinder;

import github.tornaco.android.thanos.core.push.IChannelHandler;
import github.tornaco.android.thanos.core.push.IPushManager;
import github.tornaco.android.thanos.core.push.PushChannel;

public final class PushManagerBinder extends IPushManager.Stub {
    public final PushService service;

    public PushManagerBinder(PushService service) {
        // A null service is rejected here and not on the first remote call.
        Intrinsics.checkNotNullParameter(service, "service");
        this.service = service;
    }

    @Override // android.os.IInterface
    public final IBinder asBinder() {
        // Returns the stub's own binder, with a check that throws if super.asBinder yields null.
        IBinder asBinder = super.asBinder();
        Intrinsics.checkNotNullExpressionValue(asBinder, "asBinder(...)");
        return asBinder;
    }

    @Override // github.tornaco.android.thanos.core.push.IPushManager
    public final void registerChannel(PushChannel pushChannel) {
        this.service.registerChannel(pushChannel);
    }

    @Override // github.tornaco.android.thanos.core.push.IPushManager
    public final void registerChannelHandler(String cookie, IChannelHandler iChannelHandler) {
        this.service.registerChannelHandler(cookie, iChannelHandler);
    }

    @Override // github.tornaco.android.thanos.core.push.IPushManager
    public final void unRegisterChannel(PushChannel pushChannel) {
        this.service.unRegisterChannel(pushChannel);
    }

    @Override // github.tornaco.android.thanos.core.push.IPushManager
    public final void unRegisterChannelHandler(IChannelHandler iChannelHandler) {
        this.service.unRegisterChannelHandler(iChannelHandler);
    }
}
