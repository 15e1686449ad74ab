/*
 * Turns the system's user-removed broadcast into calls on the listeners registered with a
 * UserListSource. A null intent, any other action and a missing user id are ignored.
 */
package app.ui.support;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.UserHandle;

import java.util.ArrayList;

/**
 * UserListSource's receiver for the user lifecycle broadcasts. On USER_REMOVED it tells every
 * listener of the source (UserRemovalListener) which user went away.
 */
public final class UserChangeReceiver extends BroadcastReceiver {
    public final UserListSource source;

    public UserChangeReceiver(UserListSource source) {
        this.source = source;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (intent == null || !"android.intent.action.USER_REMOVED".equals(intent.getAction())) {
            return;
        }
        // Intent.EXTRA_USER_HANDLE.
        int userId = intent.getIntExtra("android.intent.extra.user_handle", UserHandle.USER_NULL);
        if (userId == UserHandle.USER_NULL) {
            return;
        }
        ArrayList listeners;
        // The list is copied under its lock, so listeners can add or remove themselves during the
        // callback without a ConcurrentModificationException, and no listener runs while the lock
        // is held.
        synchronized (this.source.listeners) {
            listeners = new ArrayList(this.source.listeners);
        }
        for (Object listener : listeners) {
            ((UserRemovalListener) listener).onUserRemoved(userId);
        }
    }
}
