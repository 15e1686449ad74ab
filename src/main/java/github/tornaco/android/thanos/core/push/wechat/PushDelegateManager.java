/*
 * Wraps IPushDelegateManager calls as ordinary methods. Each method checks server, forwards the
 * call, and catches RemoteException, logging it under the method's own name. The server reference
 * is fixed at construction, so an instance built with null never reaches a service.
 */
package github.tornaco.android.thanos.core.push.wechat;

import android.content.Intent;
import android.os.RemoteException;
import github.tornaco.android.thanos.core.Logger;

/**
 * Settings of the WeChat push delegate.
 * Calls go to the service's IPushDelegateManager; without the service (server null) setters do nothing and
 * queries return false, 0, an empty list or null. A failed call is logged and answered the same way.
 */
public class PushDelegateManager {
    /**
     * A single shared logger; every catch below tags its entry with the failing method name.
     */
    private static final Logger LOGGER = new Logger("PushDelegateManager");

    /**
     * Final and set once. A null here sends every method below down its early-return path.
     */
    private final IPushDelegateManager server;

    public PushDelegateManager(IPushDelegateManager server) {
        this.server = server;
    }

    public boolean skipIfWeChatAppRunningEnabled() {
        // Checked before every call because the constructor accepts null.
        if (server == null) {
            return false;
        }
        try {
            return server.skipIfWeChatAppRunningEnabled();
        } catch (RemoteException e) {
            // Returning false on failure looks the same to the caller as the option really being
            // off.
            LOGGER.e(e, "skipIfWeChatAppRunningEnabled");
            return false;
        }
    }

    public boolean startWechatOnPushEnabled() {
        // Same guard-and-forward shape as above. A missing service and a failed call both produce
        // false, but only the failed call leaves a log line.
        if (server == null) {
            return false;
        }
        try {
            return server.startWechatOnPushEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "startWechatOnPushEnabled");
            return false;
        }
    }

    public boolean wechatContentEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.wechatContentEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "wechatContentEnabled");
            return false;
        }
    }

    public boolean wechatEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.wechatEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "wechatEnabled");
            return false;
        }
    }

    /**
     * A missing service makes this return silently; a failed call leaves only a log line, and the
     * caller gets no signal either way.
     */
    public void mockWechatMessage() {
        if (server == null) {
            return;
        }
        try {
            server.mockWechatMessage();
        } catch (RemoteException e) {
            LOGGER.e(e, "mockWechatMessage");
        }
    }

    public void setSkipIfWeChatAppRunningEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            // Passes the flag straight through; this wrapper keeps no cached copy of it.
            server.setSkipIfWeChatAppRunningEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setSkipIfWeChatAppRunningEnabled");
        }
    }

    public void setStartWechatOnPushEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            server.setStartWechatOnPushEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setStartWechatOnPushEnabled");
        }
    }

    public void setWeChatEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            // No copy of the value is kept here, so the next wechatEnabled call asks the service
            // again, or returns false if that call fails.
            server.setWeChatEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setWeChatEnabled");
        }
    }

    public void setWechatContentEnabled(boolean enabled) {
        if (server == null) {
            return;
        }
        try {
            // A RemoteException here is swallowed after logging, so the caller cannot tell whether
            // the setting was applied.
            server.setWechatContentEnabled(enabled);
        } catch (RemoteException e) {
            LOGGER.e(e, "setWechatContentEnabled");
        }
    }
}
