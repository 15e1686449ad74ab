/*
 * A binder interface for the push delegate. It pairs setters and boolean getters for five on/off
 * options, offers a call that simulates a message, and has two methods about hooked broadcast
 * results. The nested Stub registers itself under DESCRIPTOR so asInterface can return an
 * implementation in the same process.
 */
package github.tornaco.android.thanos.core.push.wechat;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IPushDelegateManager extends IInterface {
    void mockWechatMessage() throws RemoteException;
    /**
     * Takes an Intent and an int fallbackId and returns an int. This method and
     * shouldHookBroadcastPerformResult are the only ones with no setter/getter partner.
     */
    int onHookBroadcastPerformResult(Intent intent, int fallbackId) throws RemoteException;
    /**
     * Each setter pairs with a getter named without the set prefix, for example setWeChatEnabled
     * with wechatEnabled; the capitalisation differs between the two names.
     */
    void setSkipIfWeChatAppRunningEnabled(boolean enabled) throws RemoteException;
    void setStartWechatOnPushEnabled(boolean enabled) throws RemoteException;
    void setWeChatEnabled(boolean enabled) throws RemoteException;
    void setWechatContentEnabled(boolean enabled) throws RemoteException;
    void setWechatSoundEnabled(boolean enabled) throws RemoteException;
    void setWechatVibrateEnabled(boolean enabled) throws RemoteException;
    boolean shouldHookBroadcastPerformResult() throws RemoteException;
    boolean skipIfWeChatAppRunningEnabled() throws RemoteException;
    boolean startWechatOnPushEnabled() throws RemoteException;
    boolean wechatContentEnabled() throws RemoteException;
    boolean wechatEnabled() throws RemoteException;
    boolean wechatSoundEnabled() throws RemoteException;
    boolean wechatVibrateEnabled() throws RemoteException;

    /**
     * Binder side of IPushDelegateManager. A service extends this; {@link #asInterface} hands the same object back to
     * callers in this process.
     */
    abstract class Stub extends Binder implements IPushDelegateManager {
        /**
         * The fully qualified interface name; every side that looks this interface up must use the
         * identical string.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.push.wechat.IPushDelegateManager";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for IPushDelegateManager).
         */
        public static IPushDelegateManager asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // Same-process lookup only; a binder that has not attached this descriptor yields
            // null.
            return iin instanceof IPushDelegateManager ? (IPushDelegateManager) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
