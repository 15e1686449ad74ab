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
    private static final Logger LOGGER = new Logger("PushDelegateManager");

    private final IPushDelegateManager server;

    public PushDelegateManager(IPushDelegateManager server) {
        this.server = server;
    }

    public boolean skipIfWeChatAppRunningEnabled() {
        if (server == null) {
            return false;
        }
        try {
            return server.skipIfWeChatAppRunningEnabled();
        } catch (RemoteException e) {
            LOGGER.e(e, "skipIfWeChatAppRunningEnabled");
            return false;
        }
    }

    public boolean startWechatOnPushEnabled() {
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
}
