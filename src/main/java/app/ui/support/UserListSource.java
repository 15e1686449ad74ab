/*
 * Tracks device users while started: onStart registers a UserChangeReceiver with ReceiverRegistry
 * for user lifecycle broadcasts and onStop unregisters it, so the two calls must pair. getUsers
 * reads the user list from UserManager through the inherited context. refreshListener keeps a
 * synchronized list of removal listeners.
 */
package app.ui.support;

import android.content.IntentFilter;
import android.content.pm.UserInfo;
import android.os.UserHandle;
import android.os.UserManager;

import github.tornaco.android.thanos.core.ServicesKt;
import github.tornaco.android.thanos.core.util.OsUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class UserListSource extends PlaybackState {
    public final ArrayList listeners = new ArrayList();
    /**
     * Receives this source at construction, and the same receiver instance is registered in
     * onStart and unregistered in onStop.
     */
    public final UserChangeReceiver receiver = new UserChangeReceiver(this);

    public UserListSource(StartGuard s) {
        super(s);
        Intrinsics.checkNotNullParameter(s, "s");
    }

    @Override
    public final void onStop() {
        super.onStop();
        ReceiverRegistry.getInstance().unregisterReceiver(this.receiver);
    }

    @Override
    public final void onStart() {
        super.onStart();
        IntentFilter iF = new IntentFilter();
        iF.addAction("android.intent.action.USER_INITIALIZE");
        iF.addAction("android.intent.action.USER_FOREGROUND");
        iF.addAction("android.intent.action.USER_BACKGROUND");
        iF.addAction("android.intent.action.USER_ADDED");
        iF.addAction("android.intent.action.USER_STARTED");
        iF.addAction("android.intent.action.USER_STARTING");
        iF.addAction("android.intent.action.USER_STOPPING");
        iF.addAction("android.intent.action.USER_STOPPED");
        iF.addAction("android.intent.action.USER_REMOVED");
        iF.addAction("android.intent.action.USER_SWITCHED");
        if (OsUtils.isNOrAbove()) {
            iF.addAction("android.intent.action.USER_UNLOCKED");
        }
        iF.addAction("android.intent.action.USER_INFO_CHANGED");
        // Registered after super.onStart and removed in onStop after super.onStop, so each start
        // should be matched by one stop.
        ReceiverRegistry.getInstance().registerReceiver(iF, this.receiver);
    }

    public final List getUsers() {
        UserManager userManager;
        boolean hasManageUserPerm;
        // A result of 0 is PERMISSION_GRANTED; a null context counts as no permission.
        if (context != null && context.checkCallingOrSelfPermission("android.permission.MANAGE_USERS") == 0) {
            hasManageUserPerm = true;
        } else {
            hasManageUserPerm = false;
        }
        AppLogger.logWarn("getUsers, hasManageUserPerm? " + hasManageUserPerm);
        if (context != null) {
            userManager = ServicesKt.getUserManager(context);
        } else {
            userManager = null;
        }
        // Throws if there is no context or user manager, so getUsers needs context set.
        Intrinsics.checkNotNull(userManager);
        if (hasManageUserPerm) {
            // With MANAGE_USERS the full list is returned, and a null result becomes the shared
            // empty list rather than null.
            List<UserInfo> users = userManager.getUsers(true);
            if (users == null) {
                return Collections3.EMPTY;
            }
            return users;
        } else {
            // Without MANAGE_USERS only the primary user can be queried.
            return kotlin.collections.CollectionsKt.listOf(userManager.getUserInfo(UserHandle.USER_SYSTEM));
        }
    }

    public final void refreshListener(UserRemovalListener listener) {
        // Removing before adding moves the listener to the end, so refreshing the same listener
        // twice leaves one entry placed last; locking the list keeps concurrent refreshes from
        // interleaving.
        synchronized (this.listeners) {
            this.listeners.remove(listener);
            this.listeners.add(listener);
        }
    }

}
