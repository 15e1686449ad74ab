/*
 * Binder service stub that forwards each call straight to the supplied Custom Tabs callback with
 * the same message and extras; any RemoteException from the callback propagates to the caller.
 */
package app.ui.support;

import android.os.Bundle;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.IPostMessageService;

public final class PostMessageBridge extends IPostMessageService.Stub {
    @Override
    public final void onMessageChannelReady(ICustomTabsCallback callback, Bundle extras) throws RemoteException {
        callback.onMessageChannelReady(extras);
    }

    @Override
    public final void onPostMessage(ICustomTabsCallback callback, String message, Bundle extras) throws RemoteException {
        callback.onPostMessage(message, extras);
    }
}
