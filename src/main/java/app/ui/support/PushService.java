/*
 * Keeps push channels in a JSON set repo and listens for their broadcast actions. onStart must run
 * first. It opens push_channels.xml in the system user's base directory and registers one receiver
 * for every action of the stored channels. It then posts registration of PushChannel.FCM_GCM and
 * dummyChannel. Channel register and unregister requests go to the server thread as ChannelTask
 * objects, while handlers go straight into a RemoteCallbackList. onShutdown unregisters the
 * receiver.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.RemoteCallbackList;
import android.os.UserHandle;

import github.tornaco.android.thanos.core.persist.JsonObjectSetRepo;
import github.tornaco.android.thanos.core.persist.RepoFactory;
import github.tornaco.android.thanos.core.push.IChannelHandler;
import github.tornaco.android.thanos.core.push.IPushManager;
import github.tornaco.android.thanos.core.push.PushChannel;
import github.tornaco.android.thanos.core.util.Noop;

import java.io.File;
import java.util.Set;

import now.fortuitous.push.PushChannelRepo;

public final class PushService extends PlaybackState implements IPushManager {
    /**
     * Each handler is stored with the caller's cookie attached; unregistering needs only the
     * handler.
     */
    public final RemoteCallbackList callbackList = new RemoteCallbackList();
    /**
     * This stays null until onStart. registerChannelActions throws an uninitialized-property
     * exception if it is called earlier.
     */
    public JsonObjectSetRepo channelRepo;
    /**
     * Built-in channel that listens only for the time-tick broadcast. It is registered in onStart(Context)
     * next to FCM_GCM.
     */
    public final PushChannel dummyChannel = new PushChannel(new String[]{"android.intent.action.TIME_TICK"}, "android:dummy", "D78A8F3D-0FC2-4A45-A913-280DC73598E0");
    public final ThanosEventSubscriber2 timeTickReceiver = new ThanosEventSubscriber2(this);

    public PushService(StartGuard startGuard) {
        super(startGuard);
        Intrinsics.checkNotNullParameter(startGuard, "s");
    }

    @Override
    public final void onStart(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onStart(context);
        // The repo is opened after the base class has started and before any channel action is
        // read from it.
        this.channelRepo = (JsonObjectSetRepo) RepoFactory.get().getOrCreateJsonObjectSetRepo(new File(DataDirs.getBaseDir(UserHandle.USER_SYSTEM), "push_channels.xml").getPath(), PushChannelRepo.class);
        registerChannelActions();
        registerChannel(PushChannel.FCM_GCM);
        registerChannel(this.dummyChannel);
    }

    @Override
    public final void onShutdown() {
        super.onShutdown();
        ReceiverRegistry.getInstance().unregister(this.timeTickReceiver);
    }

    // Listens for every action of every stored channel
    public final void registerChannelActions() {
        // The filter reflects the repo's contents at call time only.
        IntentFilter intentFilter = new IntentFilter();
        JsonObjectSetRepo jsonObjectSetRepo = this.channelRepo;
        if (jsonObjectSetRepo == null) {
            Intrinsics.throwUninitializedPropertyAccessException("channelRepo");
            throw null;
        }
        Set<PushChannel> all = jsonObjectSetRepo.getAll();
        Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
        for (PushChannel pushChannel : all) {
            String[] actions = pushChannel.getActions();
            Intrinsics.checkNotNullExpressionValue(actions, "getActions(...)");
            for (String action : actions) {
                intentFilter.addAction(action);
            }
        }
        ReceiverRegistry.getInstance().register(intentFilter, this.timeTickReceiver);
    }

    @Override
    public final IBinder asBinder() {
        // No binder is offered; Noop.notSupported is called instead.
        return (IBinder) Noop.notSupported();
    }

    @Override
    public final void registerChannel(PushChannel pushChannel) {
        // Kind 0 marks a register task and kind 1 an unregister task. The work runs on the server
        // thread, not on the caller's.
        postToServerThread(new ChannelTask(this, pushChannel, 0));
    }

    @Override
    public final void registerChannelHandler(String cookie, IChannelHandler handler) {
        this.callbackList.register(handler, cookie);
    }

    @Override
    public final void unRegisterChannel(PushChannel pushChannel) {
        postToServerThread(new ChannelTask(this, pushChannel, 1));
    }

    @Override
    public final void unRegisterChannelHandler(IChannelHandler handler) {
        this.callbackList.unregister(handler);
    }
}
