/*
 * Receives Thanos events through the binder stub and forwards each event's intent to the push
 * service, which handles it on its server thread.
 */
package app.ui.support;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

import github.tornaco.android.thanos.core.app.event.IEventSubscriber;
import github.tornaco.android.thanos.core.app.event.ThanosEvent;


public final class ThanosEventSubscriber2 extends IEventSubscriber.Stub {
    public final PushService receiver;
    
    public ThanosEventSubscriber2(final PushService receiver) {
        this.receiver = receiver;
    }
    
    @Override
    public final void onEvent(final ThanosEvent thanosEvent) {
        // A null event, or an event whose intent is null, throws here, so nothing is posted for
        // it.
        Intrinsics.checkNotNullParameter(thanosEvent, "e");
        final Intent intent = thanosEvent.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");
        // The PushService is used through its PlaybackState type in order to post.
        final PlaybackState playbackState = this.receiver;
        // getClass() throws on a null receiver before anything is posted.
        playbackState.getClass();
        // Posting moves the handling off the calling binder thread.
        playbackState.postToServerThread(new Action(16, playbackState, intent));
    }
}
