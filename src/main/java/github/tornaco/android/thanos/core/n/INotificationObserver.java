/*
 * Callback interface with one method per notification event (new, clicked, removed, updated), each
 * carrying the affected NotificationRecord. An implementation extends Stub and is handed to
 * INotificationManager.registerObserver. asInterface resolves a binder back to the observer only
 * when the observer was created in this process.
 */
package github.tornaco.android.thanos.core.n;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface INotificationObserver extends IInterface {
    /**
     * All four callbacks share the same shape, so an observer that cares about one event must
     * still implement the other three.
     */
    void onNewNotification(NotificationRecord notificationRecord) throws RemoteException;
    void onNotificationClicked(NotificationRecord notificationRecord) throws RemoteException;
    void onNotificationRemoved(NotificationRecord notificationRecord) throws RemoteException;
    void onNotificationUpdated(NotificationRecord notificationRecord) throws RemoteException;

    /**
     * Binder side of INotificationObserver. A service extends this; {@link #asInterface} hands the same object back to
     * callers in this process.
     */
    abstract class Stub extends Binder implements INotificationObserver {
        /**
         * Matched by queryLocalInterface in asInterface, so the two strings must stay identical.
         */
        public static final String DESCRIPTOR = "github.tornaco.android.thanos.core.n.INotificationObserver";

        /**
         * Attaching here is what lets asInterface return this object, instead of null, for a
         * binder in the same process.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Returns the service behind obj when it lives in this process; null for a null binder or one
         * this process can't talk to (no transaction codes are defined for INotificationObserver).
         */
        public static INotificationObserver asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            return iin instanceof INotificationObserver ? (INotificationObserver) iin : null;
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
