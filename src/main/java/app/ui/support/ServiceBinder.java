/*
 * Receives service connection callbacks for one of two targets, chosen by variant. Variant 0
 * treats the target as a su command runner: it stores an ISu interface from the binder, then
 * starts a background task. Any other variant treats the target as a ServiceTracker: it resolves
 * an InvalidationService, registers the tracker's callback, and clears the connection on
 * disconnect.
 */
package app.ui.support;


import kotlin.jvm.internal.Intrinsics;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;

import github.tornaco.android.thanos.core.su.ISu;

public final class ServiceBinder implements ServiceConnection {
    public final int variant;
    public final Object target;

    public ServiceBinder(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    private final void onComponentName(ComponentName componentName) {}

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder service) {
        switch (this.variant) {
            case 0:
                ServiceController serviceController = (ServiceController) this.target;
                ((SuCommandRunner) serviceController).suService = ISu.Stub.asInterface(service);
                serviceController.listener.getClass();
                ClickHandler clickHandler = new ClickHandler(this, 7);
                // The task runs ClickHandler variant 7, subscribed on ConfigHolder4.lazyThird,
                // only after suService has been set.
                new AsyncTask(clickHandler, 0).subscribeOn(ConfigHolder4.lazyThird).subscribe();
                return;
            default:
                Intrinsics.checkNotNullParameter(componentName, "name");
                Intrinsics.checkNotNullParameter(service, "service");
                int i = MultiInstanceService.STATE;
                IInterface iInterfaceQueryLocalInterface = service.queryLocalInterface(InvalidationService.DESCRIPTOR);
                InvalidationService invalidationService;
                // A local interface is found only when the service runs in the same process;
                // otherwise the raw binder is wrapped in a ServiceProxy for remote calls.
                if (iInterfaceQueryLocalInterface != null && iInterfaceQueryLocalInterface instanceof InvalidationService) {
                    invalidationService = (InvalidationService) iInterfaceQueryLocalInterface;
                } else {
                    ServiceProxy serviceProxy = new ServiceProxy();
                    invalidationService = serviceProxy;
                    serviceProxy.remote = service;
                }
                ServiceTracker serviceTracker = (ServiceTracker) this.target;
                serviceTracker.connection = invalidationService;
                try {
                    // If registration throws RemoteException, the warning is logged, connection
                    // stays set and connectionState keeps its earlier value.
                    serviceTracker.connectionState = invalidationService.registerCallback(serviceTracker.serviceConnection, serviceTracker.serviceName);
                } catch (RemoteException e) {
                    Log.w("ROOM", "Cannot register multi-instance invalidation callback", e);
                }
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        switch (this.variant) {
            case 0:
                return;
            default:
                Intrinsics.checkNotNullParameter(componentName, "name");
                ((ServiceTracker) this.target).connection = null;
                return;
        }
    }
}
