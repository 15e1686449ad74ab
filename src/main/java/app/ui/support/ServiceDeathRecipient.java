/*
 * Runs when the watched binder dies and detaches the callback's binder from the CustomTabsService
 * death-recipient map. Under the map's lock it unlinks the recipient stored for that binder and
 * then removes the entry. A null callback or a null binder leaves the map untouched. A
 * NoSuchElementException from unlinking is swallowed.
 */
package app.ui.support;

import android.os.IBinder;
import android.os.IInterface;

import androidx.browser.customtabs.CustomTabsService;

import java.util.NoSuchElementException;

public final class ServiceDeathRecipient implements IBinder.DeathRecipient {
    public final ServiceConnectionHolder connection;
    public final CallbackWrapper callback;

    public ServiceDeathRecipient(ServiceConnectionHolder connection, CallbackWrapper callback) {
        this.connection = connection;
        this.callback = callback;
    }

    @Override
    public final void binderDied() {
        ServiceConnectionHolder holder = connection;
        CallbackWrapper wrapper = callback;
        CustomTabsService service = holder.service;
        // Throws NullPointerException here if the holder has no service.
        service.getClass();
        try {
            synchronized (service.mDeathRecipientMap) {
                IInterface instance = wrapper.callback;
                IBinder binder;
                if (instance == null) {
                    binder = null;
                } else {
                    binder = instance.asBinder();
                }
                if (binder != null) {
                    // Unlinks before removing, so the lookup still finds the stored recipient.
                    binder.unlinkToDeath((IBinder.DeathRecipient) service.mDeathRecipientMap.get(binder), 0);
                    service.mDeathRecipientMap.remove(binder);
                    return;
                }
            }
            return;
        } catch (NoSuchElementException e) {
            return;
        }
    }
}
